package app.lifecycle;

/**
 * 日志工具类
 * <p>
 * 各级别方法均为空实现，不输出任何日志
 * </p>
 */
public class Logger {

    /**
     * 信息日志入口（空实现）
     *
     * @param message 日志内容
     */
    public static void logInfo(String message) {
    }

    /**
     * 警告日志入口（空实现）
     *
     * @param message 日志内容
     */
    public static void logWarning(String message) {
    }

    /**
     * 错误日志入口（空实现）
     *
     * @param message 日志内容
     */
    public static void logError(String message) {
    }
}
