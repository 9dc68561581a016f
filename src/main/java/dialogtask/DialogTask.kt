package dialogtask

/** A dialog shown as a task of a group, one at a time, highest priority first. */
interface DialogTask : Comparable<DialogTask> {
    fun startTask(taskGroup: String)

    fun finishTask(taskGroup: String)

    fun getPriority(): Int
}

/** Holds back the next dialog task while one is on screen; unlock lets the next one show. */
class DialogTaskManager private constructor() {

    @Volatile
    var isLocked = false
        private set

    fun unlock() {
        isLocked = false
    }

    companion object {
        private val manager = DialogTaskManager()

        @JvmStatic
        fun getInstance(): DialogTaskManager? = manager
    }
}
