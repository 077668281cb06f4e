// Plain stand-in for ShareSDK's Wechat platform (cn.sharesdk.wechat.friends), an outside sharing
// service that no registry here serves: the platform's name.
package cn.sharesdk.wechat.friends;

public final class Wechat {

    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
