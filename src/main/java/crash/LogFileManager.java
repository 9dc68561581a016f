/*
 * Keeps the app's crash log directory under the external files directory and writes, lists,
 * filters and prunes the files in it. init must run before the other methods: it sets logDir and
 * logPath, builds the system info header once, and queues a size-based cleanup on a single
 * low-priority background thread. writeLog overwrites a file on the calling thread. writeLogAsync
 * queues an append on the same background thread, which writes the header first when the file is
 * new. Because one thread runs all queued work, the cleanup and the async appends run one at a
 * time in submission order.
 */
package crash;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.DateFormatUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class LogFileManager {
    // 单例
    public static LogFileManager instance = null;


    // 日志目录与基本配置
    public File logDir;
    /**
     * Built once in init, so its time entry is the init time, not the time of any later write.
     */
    public String sysInfo;

    // 仅保留最近 N 个文件（按修改时间排序）
    public int maxFiles = 7;
    /**
     * Stays null until init; writeFile checks it before writing.
     */
    public String logPath = null;
    /**
     * 6 × 1024 × 1024 = 6,291,456 bytes; trimBySize does nothing while the directory total is at
     * or below this.
     */
    public long maxSize = 1024 * 1024 * 6; // 6M
    /**
     * Once trimming starts, about 0.7 of maxSize is kept: 6,291,456 × 0.7 gives 4,404,019 bytes
     * after the long cast.
     */
    public float sizeRatio = 7.0f / 10;    // 保留 70%

    // 单线程、低优先级的写文件线程
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "log-file-io");
            // Minimum priority so file I/O yields to other threads of the app.
            t.setPriority(Thread.MIN_PRIORITY);
            return t;
        }
    });

    // 懒汉单例
    public static synchronized LogFileManager getInstance() {
        if (instance == null) {
            instance = new LogFileManager();
        }
        return instance;
    }


    /**
     * 查询所有日志文件（未排序，系统返回）
     */
    public List<File> listLogFiles() {
        // Needs logDir from init. listFiles gives null when the directory is missing or
        // unreadable; that case and an empty directory both return the immutable empty list.
        File[] arr = logDir.listFiles();
        if (arr == null || arr.length == 0) return Collections.emptyList();
        // Copied into a mutable ArrayList so trimBySize can sort it in place.
        return new ArrayList<>(Arrays.asList(arr));
    }

    /**
     * 根据关键字(tag)筛选当前用户的日志文件
     */
    public List<File> filterFiles(String tag) {
        List<File> arr = listLogFiles();

        // An empty or null tag returns no files, not all of them.
        if (arr == null || arr.isEmpty() || TextUtils.isEmpty(tag)) return Collections.emptyList();

        String userName = BaseApplication.instance.getUserName();
        String deviceId = NumberUtils.getDeviceId();


        List<File> filterArr = new ArrayList<>();
        for (File file : arr) {
            String name = file.getName();
            // A file matches when its name holds the tag and either the non-empty user name or the
            // device id. For example, tag _crash_ matches the names CrashHandler builds for this
            // user or device.
            if (name.contains(tag) && ((!TextUtils.isEmpty(userName) && name.contains(userName)) || name.contains(deviceId))) {
                filterArr.add(file);
            }
        }

        return filterArr;
    }

    /**
     * 只保留最新的maxFiles个文件
     * 最新到最旧排列 ，并删除超过maxFiles的文件
     */
    public void trimFiles(List<File> files) {
        if (files == null) return;

        // 按修改时间降序：越新越靠前
        List<File> sorted = new ArrayList<>(files.size());

        for (File file : files) {
            sorted.add(file);
        }

        // Newest first by lastModified, so the first maxFiles entries are the ones kept. For
        // example, with 10 files and maxFiles 7, the three oldest are deleted.
        Collections.sort(sorted, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));

        // subList is a view of sorted; with maxFiles or fewer files, nothing is deleted.
        List<File> targetList = sorted.subList(0, Math.min(maxFiles, sorted.size()));

        // 删除超出数量的旧文件
        for (File file : files) {
            // contains relies on File.equals, which compares paths.
            if (!targetList.contains(file)) {
                file.delete();
            }
        }
    }

    public long totalSize(List<File> files) {
        if (files == null || files.isEmpty()) return 0;

        long size = 0;

        for (File file : files) {
            // Missing entries and directories add nothing to the total.
            if (file != null && file.exists() && file.isFile()) {
                size += file.length();
            }
        }
        return size;
    }

    /**
     * 初始化日志目录与基础信息
     */
    public void init(Context ctx) {
        // Resolves to the app's external files directory followed by log/crash.
        logPath = ctx.getExternalFilesDir("").getPath() + File.separator + "log" + File.separator + "crash";

        // 1) 初始化目录
        this.logDir = new File(logPath);

        if (!logDir.exists()) {
            // mkdirs also creates any missing parent directories.
            logDir.mkdirs();
        }


        // 2) 组装系统信息（异常堆栈前置）
        this.sysInfo = buildSysInfo();

        // 3) 后台按大小清理旧日志
        executor.execute(this::trimBySize);
    }

    /**
     * 按总大小清理旧日志：超过阈值就删除最旧文件
     */
    public void trimBySize() {
        List<File> files = listLogFiles();

        // Nothing is deleted while the total is at or under maxSize.
        if (totalSize(files) <= maxSize) return;

        // 保留最新的文件
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));

        // Walking newest to oldest with a running total, the first file that takes the total past
        // the limit is deleted, and so is every older one. Example: files of 3, 2 and 2 MB (7 MB,
        // over 6 MB) reach 3, 5 and 7 MB against the 4.2 MB limit, so only the 3 MB file stays.
        long limit = (long) (maxSize * sizeRatio);
        long total = 0;
        for (File file : files) {
            total += file.length();
            if (total > limit) file.delete();
        }
    }

    /**
     * 同步写文件
     */
    public final void writeFile(String fileName, String content, boolean append) {
        // Before init, the write is dropped without any error.
        if (logDir == null || TextUtils.isEmpty(logPath)) return;

        // append false replaces any existing file. getBytes uses the platform default charset.
        FileIOUtils.writeFileFromBytesByStream(new File(logDir, fileName).getAbsolutePath(), content.getBytes(), append);
    }

    public void writeLog(String fileName, String content) {
        // Runs on the caller's thread and adds no header, so the file is written before this
        // returns; CrashHandler relies on that before handing the exception on.
        writeFile(fileName, content, false);
    }

    /**
     * 异步写文件
     */
    public void writeLogAsync(final String fileName, final String content) {
        if (logDir == null) return;
        // Returns at once; the append runs later on log-file-io, after any earlier queued work.
        executor.execute(() -> appendToFile(fileName, content));
    }

    /**
     * 真正的文件追加逻辑：
     * 1) 文件不存在则先写 sysInfo
     * 2) 再追加传入的 content
     */
    private void appendToFile(String fileName, String content) {
        File file = new File(logDir, fileName);

        // Runs only on the single executor thread, so two queued appends to the same new file
        // cannot both write the header.
        if (!file.exists()) {
            FileIOUtils.writeFileFromBytesByStream(file.getAbsolutePath(), sysInfo.getBytes(), true);
        }
        FileIOUtils.writeFileFromBytesByStream(file.getAbsolutePath(), content.getBytes(), true);
    }

    /**
     * 清空所有日志
     */
    public void deleteAll() {
        List<File> files = listLogFiles();

        if (files == null  || files.isEmpty()) return;


        for (File file : files) {
            // Entries are removed one by one with File.delete, which does not remove a non-empty
            // directory.
            if (file == null || !file.exists()) continue;

            file.delete();
        }
    }


    /**
     * 组装系统信息（放在每个新创建的文件头部）
     */
    public final String buildSysInfo() {
        // Same layout as CrashHandler.collectSysInfo, with an extra abi entry.
        Map<String, String> infos = new LinkedHashMap<>();

        infos.put("package_name", AppUtils.getAppPackageName());
        infos.put("app_name", AppUtils.getAppName());
        infos.put("time", DateFormatUtils.getCurrentTime());

        infos.put("phone_type", DeviceUtils.getManufacturer() + " " +DeviceUtils.getModel());
        infos.put("app_version", AppUtils.getAppVersionName());
        infos.put("channel", BaseApplication.instance.getChannel());


        infos.put("os", "android " + DeviceUtils.getSDKVersionCode());
        // Only the first ABI that DeviceUtils reports is recorded.
        infos.put("abi", "android " + DeviceUtils.getABIs()[0]);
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
}
