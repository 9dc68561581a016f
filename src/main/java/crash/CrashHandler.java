/*
 * Installs itself as the process-wide handler for uncaught exceptions. When one arrives, it writes
 * a crash log and then passes the exception on to the handler that was installed before it. init
 * must run first: it saves the previous handler, registers this one, and prepares LogFileManager's
 * directory; before that, writeLog silently drops the report. The report has three parts: a block
 * of system info, the exception message and the printed stack trace.
 */
package crash;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.DateFormatUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Created lazily by getInstance; the same object is returned to every caller after the first.
     */
    public static CrashHandler instance;
    public Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Synchronized so two threads calling at once cannot each create an instance.
     */
    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init(Context context) {
        // The previous handler must be saved before replacing it, or the chain is lost.
        // Initialised again (a new Application in the same process), it keeps the handler it saved.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (previous != this) defaultHandler = previous;
        Thread.setDefaultUncaughtExceptionHandler(this);
        LogFileManager.getInstance().init(context);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // 1) 组装日志内容
        String fileName = !TextUtils.isEmpty(BaseApplication.instance.getUserName()) ? BaseApplication.instance.getUserName() : NumberUtils.getDeviceId();
        // The file name is the user name, or the device id when no user name is set, plus _crash_
        // and the time in yyyyMMdd_HHmmss. Two crashes in the same second under the same name get
        // the same file name, and writeLog overwrites rather than appends.
        fileName += "_crash_"+ DateFormatUtils.format(System.currentTimeMillis(), "yyyyMMdd_HHmmss") + ".log";

        String sysInfo = collectSysInfo();
        String msg = e.getMessage();
        String stackTrace = stackTraceOf(e);

        // A null message is written as the text null by string concatenation.
        String content = sysInfo + "\n" + msg + "\n" + stackTrace + "\n\n";

        // 2) 同步写入
        LogFileManager.getInstance().writeLog(fileName, content);

        // 3) 短暂等待
        try { Thread.sleep(200); } catch (Exception ignore) {}

        // 4) 交还默认处理，让系统展示崩溃或结束进程
        if (defaultHandler != null) {
            // With no saved handler, the method just returns once the write and the wait are done.
            defaultHandler.uncaughtException(t, e);
        }
    }

    /**
     * Builds key : value lines in insertion order, which LinkedHashMap keeps, between two star
     * lines. It is built fresh at crash time, so time is the moment of the crash. Unlike
     * LogFileManager.buildSysInfo, it has no abi entry.
     */
    public final String collectSysInfo() {
        Map<String, String> infos = new LinkedHashMap<>();
        infos.put("package_name", AppUtils.getAppPackageName());
        infos.put("app_name", AppUtils.getAppName());
        infos.put("time", DateFormatUtils.getCurrentTime());

        infos.put("phone_type", DeviceUtils.getManufacturer() + " " +DeviceUtils.getModel());
        infos.put("app_version", AppUtils.getAppVersionName());
        infos.put("channel", BaseApplication.instance.getChannel());

        infos.put("os", "android " + DeviceUtils.getSDKVersionCode());
        infos.put("device", DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel());
        infos.put("device_id", NumberUtils.getDeviceId());

        StringBuilder sb = new StringBuilder();
        sb.append("********** SysInfo **********\n");
        for (Map.Entry<String, String> e : infos.entrySet()) {
            sb.append(e.getKey()).append(" : ").append(e.getValue()).append("\n");
        }
        sb.append("*****************************\n");
        return sb.toString();
    }

    /**
     * Prints the trace, including any causes printStackTrace writes, into an in-memory writer
     * instead of stderr and returns it as text.
     */
    public final String stackTraceOf(Throwable e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        return sw.toString();
    }
}
