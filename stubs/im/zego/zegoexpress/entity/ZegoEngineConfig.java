// Stand-in for im.zego.zegoexpress.entity.ZegoEngineConfig of the Zego Express SDK (the app's build of it
// also has soFullPath, the SDK library to load).
package im.zego.zegoexpress.entity;

import java.util.HashMap;

public class ZegoEngineConfig {
    public HashMap<String, String> advancedConfig = new HashMap<>();
    public String soFullPath = "";
}
