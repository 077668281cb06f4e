package com.lorlerio.financialapp.service;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * 继承GTIntentService接收来自个推的消息
 */

public class PushIntentService extends GTIntentService {

    /*
     * 接收 cid
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {

    }
    /*
     * 处理透传消息
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {

    }

    /*
     * 接收 通知到达
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    /*
     *接收 通知点击
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {

    }

    /*
     * 接收 个推服务运行状态
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    /*
     *接收sdk服务pid
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    /*
     * 个推命令获取结果
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {

    }

}
