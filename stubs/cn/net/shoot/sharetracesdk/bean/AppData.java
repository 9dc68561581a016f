// Stand-in for cn.net.shoot.sharetracesdk.bean.AppData of the ShareTrace SDK: the traced link's parameters
// (e.g. "inviteCode=ABC") and channel.
package cn.net.shoot.sharetracesdk.bean;

public class AppData {
    public String paramsData;
    public String channel;

    public String getParamsData() {
        return paramsData;
    }

    public String getChannel() {
        return channel;
    }
}
