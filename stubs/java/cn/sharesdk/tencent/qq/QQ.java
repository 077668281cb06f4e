// Plain stand-in for ShareSDK's QQ platform (cn.sharesdk.tencent.qq), an outside sharing
// service that no registry here serves: the platform's name.
package cn.sharesdk.tencent.qq;

public final class QQ {

    public static final String NAME = "QQ";

    private QQ() {
    }
}
