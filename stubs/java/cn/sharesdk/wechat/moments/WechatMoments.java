// Plain stand-in for ShareSDK's WechatMoments platform (cn.sharesdk.wechat.moments), an outside sharing
// service that no registry here serves: the platform's name.
package cn.sharesdk.wechat.moments;

public final class WechatMoments {

    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
