package com.zy.gamapp.family

import androidx.lifecycle.viewModelScope
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * Given a cached response, returns it at once and refreshes from the source in the background. A
 * failed cached response is dropped and the caller gets the source flow instead.
 */
internal class FamilyViewModelLoadPlazaTabClosure1x1(
    private val model: FamilyViewModel,
    private val source: Flow<GamResponse<PlazaTab>>,
) : suspend (GamResponse<PlazaTab>) -> Flow<GamResponse<PlazaTab>> {
    override suspend fun invoke(response: GamResponse<PlazaTab>): Flow<GamResponse<PlazaTab>> {
        if (response.resultCode != 0) return source
        // Hand back the current response right away and run the source flow in the background after a short delay
        model.viewModelScope.launch(Dispatchers.IO) {
            // The refresh waits 200 ms, so the cached value is already returned first.
            delay(200)
            source.catch(FamilyViewModelLoadPlazaTabClosure1x1x1x1()).collect { }
        }
        return flowOf(response)
    }
}
