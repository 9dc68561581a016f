/*
 * Holds one shared task object per message kind (voice, word, photo, greet, media), all built
 * around a single platform client. Its submit methods fill a task's fields, call send and return
 * the result. Methods that reuse a shared task are synchronized on the manager, so each
 * fill-then-send sequence runs as a whole. The three submitVoice variants instead build a fresh
 * BaseTask per call and take no lock. Most submits write a type code, which lets one task carry
 * several message shapes. getInstance hands out a process-wide manager, and each task gets an
 * executor only when the manager is built with executable true.
 */
package app.push;

import android.content.Context;

import task.BaseTask;
import task.GreetTask;
import task.MediaTask;
import task.PhotoTask;
import task.VoiceTask;
import task.WordTask;

import common.FloatWindowManager;

import executor.ExecutorProvider;

import java.io.File;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Facade that builds one task object per message kind and funnels each submit call through it.
 * Tasks are shared, so the submits that fill a shared task are synchronized and concurrent callers
 * cannot overwrite each other's fields before send.
 */
public class PushManager {

    /**
     * Assigned only inside getInstance; managers made with new are separate objects and are never
     * stored here.
     */
    public static volatile PushManager instance;

    public final Context appContext;
    public final com.meizu.cloud.pushsdk.platform.a.a_2 platformApi;

    public final boolean debug;

    public final VoiceTask voiceTask;
    public final WordTask wordTask;
    public final PhotoTask photoTask;
    public final GreetTask greetTask;
    public final MediaTask mediaTask;
    /**
     * Stays null when the constructor gets executable false, and every task then receives that
     * null executor.
     */
    public ScheduledExecutorService executor;

    public PushManager(Context context, boolean executable) {
        this(context, executable, true);
    }

    /**
     * The two-argument constructor delegates here with debug set to true.
     */
    public PushManager(Context context, boolean executable, boolean debug) {
        // The application context is kept rather than the caller's, since a manager held by
        // getInstance can outlive whatever component first created it.
        this.appContext = context.getApplicationContext();
        platformApi = new com.meizu.cloud.pushsdk.platform.a.a_2(appContext);
        if (executable) {
            executor = (ScheduledExecutorService) ExecutorProvider.getExecutor();
        }
        this.debug = debug;
        // All five shared tasks get the same context, platform client, executor and debug flag;
        // the per-call BaseTask objects get the same values except the platform client.
        voiceTask = new VoiceTask(appContext, platformApi, executor, debug);
        wordTask = new WordTask(appContext, platformApi, executor, debug);
        photoTask = new PhotoTask(appContext, platformApi, executor, debug);
        greetTask = new GreetTask(appContext, platformApi, executor, debug);
        mediaTask = new MediaTask(appContext, platformApi, executor, debug);
    }

    /**
     * Double-checked lazy init on a volatile field, so other threads see a fully built instance.
     * The context passed on later calls is ignored once the instance exists.
     */
    public static PushManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) {
                    instance = new PushManager(context, true);
                }
            }
        }
        return instance;
    }

    /**
     * Delegates straight to the platform client and takes no lock, since it touches no shared
     * task.
     */
    public FloatWindowManager<String> upload(String accessKey, String secret, String bucketId, File file) {
        return platformApi.c(accessKey, secret, bucketId, file);
    }

    /**
     * Applies the flag to the five shared tasks only; the BaseTask objects that the submitVoice
     * methods build per call are not reached by it.
     */
    public void setEnabled(boolean enabled) {
        voiceTask.setEnabled(enabled);
        wordTask.setEnabled(enabled);
        photoTask.setEnabled(enabled);
        mediaTask.setEnabled(enabled);
        greetTask.setEnabled(enabled);
    }

    /**
     * No lock is needed because the BaseTask is local to this call; type 0 carries only a tag,
     * while submitVoiceWithIds uses 1 and submitVoiceWithName uses 2.
     */
    public boolean submitVoice(String jobId) {
        BaseTask task = new BaseTask(appContext, executor, debug);
        task.setType(0);
        task.setTag(jobId);
        return task.send();
    }

    public boolean submitVoiceWithName(String jobId, String name) {
        BaseTask task = new BaseTask(appContext, executor, debug);
        task.setType(2);
        task.setName(name);
        task.setTag(jobId);
        return task.send();
    }

    /**
     * Fills the shared voiceTask, not photoTask, and makes no setType call.
     */
    public synchronized boolean submitPhoto(String jobId, String name, String jobType) {
        voiceTask.setContent(jobId);
        voiceTask.setTitle(name);
        voiceTask.setTag(jobType);
        return voiceTask.send();
    }

    /**
     * Fixed type 2 with no setFlag call; submitPhotoWithOptions and submitPhotoFlagged fill the
     * same four fields and differ only in type and flag.
     */
    public synchronized boolean submitPhotoWithMeta(String taskName, String tagKey, String jobId, String photoId) {
        photoTask.setContent(taskName);
        photoTask.setTitle(tagKey);
        photoTask.setTag(jobId);
        photoTask.setExtra(photoId);
        photoTask.setType(2);
        return photoTask.send();
    }

    /**
     * The caller's limit is written straight into the type field, so the caller picks the type
     * code; for example, limit 3 with enabled true sends the same fields as submitPhotoFlagged.
     */
    public synchronized boolean submitPhotoWithOptions(String taskName, String tagKey, String jobId, String photoId, int limit, boolean enabled) {
        photoTask.setContent(taskName);
        photoTask.setTitle(tagKey);
        photoTask.setTag(jobId);
        photoTask.setExtra(photoId);
        photoTask.setType(limit);
        photoTask.setFlag(enabled);
        return photoTask.send();
    }

    /**
     * Fills greetTask with type 0, stores photoId as desc and tagName as extra; the submitWord
     * methods below fill the same task with types 1 to 3.
     */
    public synchronized boolean submitWithTag(String taskName, String tagKey, String jobId, String photoId, String tagName) {
        greetTask.setContent(taskName);
        greetTask.setTitle(tagKey);
        greetTask.setTag(jobId);
        greetTask.setDesc(photoId);
        greetTask.setType(0);
        greetTask.setExtra(tagName);
        return greetTask.send();
    }

    public synchronized boolean submitPhotoFlagged(String taskName, String tagKey, String jobType, String jobId, boolean enabled) {
        photoTask.setContent(taskName);
        photoTask.setTitle(tagKey);
        photoTask.setTag(jobType);
        photoTask.setExtra(jobId);
        photoTask.setType(3);
        photoTask.setFlag(enabled);
        return photoTask.send();
    }

    /**
     * Calling with no ids passes an empty array, and an explicit null passes null; setIds receives
     * either one unchecked, with type 1.
     */
    public boolean submitVoiceWithIds(String jobId, int... ids) {
        BaseTask task = new BaseTask(appContext, executor, debug);
        task.setIds(ids);
        task.setTag(jobId);
        task.setType(1);
        return task.send();
    }

    /**
     * The first argument goes to setContent and the second to setTitle; no type is set on
     * wordTask.
     */
    public synchronized boolean submitWord(String title, String content, String tag) {
        wordTask.setContent(title);
        wordTask.setTitle(content);
        wordTask.setTag(tag);
        return wordTask.send();
    }

    public synchronized boolean submitWordWithName(String nonce, String taskText, String timestamp, String signature) {
        greetTask.setContent(nonce);
        greetTask.setTitle(taskText);
        greetTask.setTag(timestamp);
        greetTask.setDesc(signature);
        greetTask.setType(2);
        return greetTask.send();
    }

    public synchronized boolean submitWordWithNameAndTag(String nonce, String taskText, String timestamp, String signature, String extra) {
        greetTask.setContent(nonce);
        greetTask.setTitle(taskText);
        greetTask.setTag(timestamp);
        greetTask.setDesc(signature);
        greetTask.setType(1);
        greetTask.setExtra(extra);
        return greetTask.send();
    }

    public synchronized boolean submitWordTagged(String userId, String messageId, String signature, String nonce) {
        greetTask.setContent(userId);
        greetTask.setTitle(messageId);
        greetTask.setTag(signature);
        greetTask.setDesc(nonce);
        greetTask.setType(3);
        return greetTask.send();
    }

    /**
     * Type 0 with the fourth argument as cover and apiId as extra; submitVideoWithNameAndTag uses
     * type 1 with an extra, and submitVideoWithName uses type 2 without one.
     */
    public synchronized boolean submitVideo(String availableSize, String sourceStrategy, String taskId, String taskName, String apiId) {
        mediaTask.setContent(availableSize);
        mediaTask.setTitle(sourceStrategy);
        mediaTask.setTag(taskId);
        mediaTask.setCover(taskName);
        mediaTask.setType(0);
        mediaTask.setExtra(apiId);
        return mediaTask.send();
    }

    public synchronized boolean submitVideoWithName(String taskId, String name, String taskName, String limit) {
        mediaTask.setContent(taskId);
        mediaTask.setTitle(name);
        mediaTask.setTag(taskName);
        mediaTask.setCover(limit);
        mediaTask.setType(2);
        return mediaTask.send();
    }

    public synchronized boolean submitVideoWithNameAndTag(String taskId, String taskName, String registerInfo, String url, String duration) {
        mediaTask.setContent(taskId);
        mediaTask.setTitle(taskName);
        mediaTask.setTag(registerInfo);
        mediaTask.setCover(url);
        mediaTask.setType(1);
        mediaTask.setExtra(duration);
        return mediaTask.send();
    }
}
