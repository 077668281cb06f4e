// Plain stand-in for ShareSDK (cn.sharesdk.framework), an outside sharing service that no registry
// here serves. It hands out one Platform per known platform name (Wechat, WechatMoments, QQ);
// those platforms cannot share (see Platform).
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public final class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    private ShareSDK() {
    }

    /** The platform of that name, or null for an unknown name. */
    public static synchronized Platform getPlatform(String name) {
        if (!QQ.NAME.equals(name) && !Wechat.NAME.equals(name) && !WechatMoments.NAME.equals(name)) {
            return null;
        }
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }
}
