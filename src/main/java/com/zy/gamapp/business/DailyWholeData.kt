/*
 * Response holding task groups plus a string-keyed map of TaskItem lists.
 */
package com.zy.gamapp.business

import com.zy.gamapp.network.model.responseBean.BaseResponse

data class DailyWholeData(val groupList:List<Group>,val groupTask:HashMap<String,ArrayList<TaskItem>>):BaseResponse<DailyWholeData>()
