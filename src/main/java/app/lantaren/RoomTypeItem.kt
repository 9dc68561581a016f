package app.lantaren

/**
 * 房间类型卡片
 * normalResId/selectedResId 为卡片未选中、选中时的图片资源
 */
data class RoomTypeItem(
    val type: Int,
    val normalResId: Int,
    val selectedResId: Int,
)
