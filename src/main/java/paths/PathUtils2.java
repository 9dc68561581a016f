package paths;

import java.io.File;

/** Album keys of media folders: a folder groups under its own name. */
public final class PathUtils2 {
    private PathUtils2() {
    }

    public static String toKey(String folderPath) {
        return new File(folderPath).getName();
    }

    public static String getFolderKey(String folderPath) {
        return toKey(folderPath);
    }
}
