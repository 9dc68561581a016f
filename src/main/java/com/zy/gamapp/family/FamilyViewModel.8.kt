package com.zy.gamapp.family

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.utils.AppLogger
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.FlowKt
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.merge

class FamilyViewModel : BaseViewModel() {
	private val familyRepository = FamilyRepository()
	
	fun queryFamilyMembers(page: Int, liveRequestCallback: ResponseCallback<FamilyMembers>) {
		viewModelScope.launch(Dispatchers.Default) {
			// Waits 50 ms before querying, on the default dispatcher.
			delay(50)
			// Pages are fixed at 20 entries; page numbering follows the repository.
			familyRepository.queryFamilyMembers(page, 20)
				.catch(FamilyViewModelQueryFamilyMembersClosure1x1(liveRequestCallback))
				.collect(FamilyViewModelQueryFamilyMembersClosure1x2(liveRequestCallback))
		}
	}
	
	fun queryFamilyOnlineMembers(familyId: Int, liveRequestCallback: ResponseCallback<List<GroupMemberInfo>>) {
		viewModelScope.launch(Dispatchers.Default) {
			FamilyViewModelQueryFamilyOnlineMembersInvokeSuspendInlinedMapClosure1x1(
				familyRepository.queryFamilyOnlineMembers(familyId)
					.catch(FamilyViewModelQueryFamilyOnlineMembersClosure1x1())
			)
				.collect(FamilyViewModelQueryFamilyOnlineMembersClosure1x3(liveRequestCallback))
		}
	}
	
	fun queryFamilyPlaza(page: Int, liveRequestCallback: ResponseCallback<Families>) {
		viewModelScope.launch(Dispatchers.Default) {
			// Combines the plaza page with the banner for slot 34; the callback fires only after
			// both flows have emitted.
			FlowKt.M(
				familyRepository.queryFamilyPlaza(page, 20),
				familyRepository.queryFamilyBanner(34),
				FamilyViewModelQueryFamilyPlazaClosure1x1())
				.catch(FamilyViewModelQueryFamilyPlazaClosure1x2(liveRequestCallback))
				.collect(FamilyViewModelQueryFamilyPlazaClosure1x3(liveRequestCallback))
		}
	}
	
	fun queryFamilyPlazaByType(pageType: Int, page: Int, liveRequestCallback: ResponseCallback<Families>) {
		viewModelScope.launch(Dispatchers.Default) {
			val localFirstPage = familyRepository.queryFamilyPlazaByTypeLocalFirstPage(pageType)
			val familyPlaza = FamilyViewModelQueryFamilyPlazaByTypeInvokeSuspendInlinedMapClosure1x1(
				familyRepository.queryFamilyPlazaByType(pageType, page, 20),
				page, this@FamilyViewModel, pageType)
			val localCollector = FamilyViewModelQueryFamilyPlazaByTypeLocalCollectorClosure1x1(liveRequestCallback)
			
			// The first page also merges in the locally stored first page
			(if (page == 1) listOf(
				localFirstPage,
				familyPlaza
			) else listOf(familyPlaza))
				.merge()
				.catch(FamilyViewModelQueryFamilyPlazaByTypeClosure1x1(page, localFirstPage, localCollector, liveRequestCallback))
				.collect(FamilyViewModelQueryFamilyPlazaByTypeClosure1x2(liveRequestCallback))
		}
	}
	
	
	fun sendAirDrop(
		familyId: String,
		templateId: String,
		isDelay: Boolean,
		liveRequestCallback: ResponseCallback<AirdropDetails>
	) {
		(liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope
			.launch {
				familyRepository.sendAirDrop(familyId, templateId, isDelay)
					.catch(FamilyViewModelSendAirDropClosure1x1(liveRequestCallback))
					.collect(FamilyViewModelSendAirDropClosure1x2(liveRequestCallback))
			}
	}
	
	fun updateFamilyCover(conver: String, liveRequestCallback: ResponseCallback<Empty>) {
		updateFamilyData("COVER", conver, liveRequestCallback)
	}
	
	fun updateFamilyData(
		type: String,
		content: String,
		liveRequestCallback: ResponseCallback<Empty>
	) {
		// Launched in viewModelScope, so the update is cancelled when this ViewModel is cleared.
		viewModelScope.launch(Dispatchers.Default) {
			AppLogger.c("viewModelScope launch thread name:${Thread.currentThread().name}")
			familyRepository.updateFamilyData(type, content)
				.catch(FamilyViewModelUpdateFamilyDataClosure1x1(liveRequestCallback))
				.collect(FamilyViewModelUpdateFamilyDataClosure1x2(liveRequestCallback))
		}
	}
	
	/**
	 * Same request as updateFamilyData, but results go to a caller-supplied FlowCollector instead
	 * of a ResponseCallback; errors are passed to that collector by the catch handler.
	 */
	fun updateFamilyData0(type: String, content: String, flowCollector: FlowCollector<GamResponse<Empty>>) {
		viewModelScope.launch(Dispatchers.Default) {
			AppLogger.c("viewModelScope launch thread name:${Thread.currentThread().name}")
			familyRepository.updateFamilyData(type, content)
				.catch(FamilyViewModelUpdateFamilyData0Closure1x1(flowCollector))
				.collect(flowCollector)
		}
	}
	
	fun updateFamilyDataDeclaration(declaration: String, liveRequestCallback: ResponseCallback<Empty>
	) {
		// The type string carries a trailing space, unlike the other update types; it is sent to
		// the repository exactly as written.
		updateFamilyData("DECLARATION ", declaration, liveRequestCallback)
	}
	
	fun updateFamilyName(name: String, liveRequestCallback: ResponseCallback<Empty>) {
		updateFamilyData("NAME", name, liveRequestCallback)
	}
	
	fun updateFamilyNotice(
		notice: String,
		liveRequestCallback: ResponseCallback<Empty>
	) {
		updateFamilyData("NOTICE", notice, liveRequestCallback)
	}
}
