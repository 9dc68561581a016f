package giftloader

/**
 * Told when a gift's effect file is ready (onSuccess, or onGiftLoaded with the room it was sent
 * in) or could not be had (onFailure).
 */
interface GiftLoaderCallback<T> {
    fun onSuccess(data: T)

    fun onFailure(data: T, message: String) {}

    fun onGiftLoaded(model: T, roomId: String) {}
}
