/*
 * Posts toUserId and emits one GamResponse<FamilyTasks> for that user to the collector.
 */
package com.zy.gamapp.family

import com.drake.net.Net
import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 私聊底部任务
 */
internal class FamilyRepositoryQueryC2CBottomTasksClosure(
    private val toUserId: String,
    private val repository: FamilyRepository,
) : suspend (FlowCollector<GamResponse<FamilyTasks>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyTasks>>) {
        val params = JSONObject()
        // toUserId is the only field; the FamilyTasks reply type is imported from the uikit family
        // module rather than this package.
        params.put("toUserId", toUserId)
        val wrapped = repository.wrapRequestParam("requestParam", params)
        val request = Net.post(HttpManager.getUrl(234))
        request.body = HttpManager.jsonBody(wrapped)
        collector.emit(request.execute<GamResponse<FamilyTasks>>())
    }
}
