/*
 * Receives callbacks from the push SDK and turns pass-through messages into tappable system
 * notifications. onReceiveMessageData first acknowledges each message. It then decodes the payload
 * as UTF-8 JSON and hands both the parsed PushMessageBean and the raw JSON string to
 * showNotification. showNotification asks buildDetailIntent for a detail-screen Intent chosen by
 * the message type. Command results are routed by action code to two handlers that only log; the
 * other callbacks also just log, except that the client id is stored in LtApplication.nullString.
 */
package com.vallero.jjzx.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.vallero.jjzx.LtApplication;
import com.vallero.jjzx.R;
import com.vallero.jjzx.bean.MsgAdm;
import com.vallero.jjzx.bean.MsgInfo;
import com.vallero.jjzx.bean.MsgScore;
import com.vallero.jjzx.bean.PushMessage;
import com.vallero.jjzx.bean.PushMessageBean;
import com.vallero.jjzx.ui.activity.home.ActivityMain;
import com.vallero.jjzx.ui.activity.info.ActivityInfoDetail;
import com.vallero.jjzx.ui.activity.search.ActivityAdDetail;
import com.vallero.jjzx.ui.activity.search.ActivityScoreDetail;
import com.vallero.jjzx.ui.base.ActivityStack;

import java.nio.charset.Charset;

public class GetuiIntentService extends GTIntentService {
    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d("GetuiSdkDemo", "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("GetuiSdkDemo", "onReceiveClientId -> " + "clientid = " + clientid);
        // Stores the SDK-assigned client id in the static field LtApplication.nullString.
        LtApplication.nullString = clientid;
    }

    /**
     * 透传消息回调接口
     *
     * @param context 回调上下文
     * @param msg     透传消息数据
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // result only shows whether the SDK accepted the feedback call for this task and message
        // id; processing continues the same way either way.
        Log.d("GetuiSdkDemo", "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        Log.d("GetuiSdkDemo", "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid);

        // A message without a payload is logged and produces no notification.
        if (payload == null) {
            Log.e("GetuiSdkDemo", "receiver payload = null");
        } else {
            String data = new String(payload, Charset.forName("UTF-8"));
            Log.d("GetuiSdkDemo", "receiver payload = " + data);
            // The JSON is parsed twice: here only for the title, content and type fields, and
            // again in buildDetailIntent with a typed detail, which is why the raw string is
            // passed along. Malformed JSON makes Gson throw JsonSyntaxException, which is not
            // caught here.
            PushMessageBean bean = new Gson().fromJson(data, PushMessageBean.class);

            showNotification(bean, data);
        }

        Log.d("GetuiSdkDemo", "----------------------------------------------------------------------------------------------");
    }

    /**
     * cid离线上线通知
     *
     * @param context 上下文
     * @param online  表示是否在线
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d("GetuiSdkDemo", "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d("GetuiSdkDemo", "onReceiveCommandResult -> " + cmdMessage);

        int action = cmdMessage.getAction();

        // Action 10006 is handled as a feedback result and 10009 as a set-tag result, matching the
        // casts; any other action is only logged above.
        if (action == 10006) {
            handleFeedbackResult((FeedbackCmdMessage) cmdMessage);
        } else if (action == 10009) {
            handleSetTagResult((SetTagCmdMessage) cmdMessage);
        }
    }


    private void handleSetTagResult(SetTagCmdMessage cmdMessage) {
        String sn = cmdMessage.getSn();
        String code = cmdMessage.getCode();
        // This default text covers every code not listed in the switch, so for example code 20007
        // keeps it.
        String text = "设置标签失败, 未知异常";
        // The code must be a decimal string; a null or non-numeric code makes Integer.parseInt
        // throw NumberFormatException before anything is logged.
        switch (Integer.parseInt(code)) {
            case 0:
                text = "设置标签成功";
                break;

            case 20001:
                text = "设置标签失败, tag数量过大, 最大不能超过200个";
                break;

            case 20002:
                text = "设置标签失败, 频率过快, 两次间隔应大于1s且一天只能成功调用一次";
                break;

            case 20003:
                text = "设置标签失败, 标签重复";
                break;

            case 20004:
                text = "设置标签失败, 服务未初始化成功";
                break;

            case 20005:
                text = "设置标签失败, 未知异常";
                break;

            case 20006:
                text = "设置标签失败, tag 为空";
                break;

            case 20008:
                text = "还未登陆成功";
                break;

            case 20009:
                text = "该应用已经在黑名单中,请联系售后支持!";
                break;

            case 20010:
                text = "已存 tag 超过限制";
                break;

            default:
                break;
        }

        Log.d("GetuiSdkDemo", "settag result sn = " + sn + ", code = " + code + ", text = " + text);
    }

    /**
     * Only logs the fields of the feedback result; nothing is acted on.
     */
    private void handleFeedbackResult(FeedbackCmdMessage cmdMessage) {
        String appid = cmdMessage.getAppid();
        String taskid = cmdMessage.getTaskId();
        String actionid = cmdMessage.getActionId();
        String result = cmdMessage.getResult();
        long timestamp = cmdMessage.getTimeStamp();
        String cid = cmdMessage.getClientId();

        Log.d("GetuiSdkDemo", "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid
                + "\nresult = " + result + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }

    /**
     * 生成Notification
     */
    private void showNotification(PushMessageBean bean, String pushFullData) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Math.random() lies in [0, 1), so this yields 100 to 999; for example, 0.5 gives 550. The
        // same number serves as the notification id and the PendingIntent request code, so a
        // repeated draw replaces the earlier notification and, through FLAG_UPDATE_CURRENT, its
        // intent extras.
        int notificationID = (int) (Math.random() * 900 + 100);

        long when = System.currentTimeMillis();
        Context applicationContext = GetuiIntentService.this.getApplicationContext();
        String ticker = bean.getTitle();
        String contentTitle = bean.getTitle();
        String contentText = bean.getContent();

        android.content.Intent messageIntent = this.buildDetailIntent(bean, pushFullData);
        // If ActivityStack reports no activities, the detail intent is redirected to ActivityMain.
        // It keeps the PUSHDATA extra and the new-task flag from buildDetailIntent and gains the
        // message type under MSGTYPE.
        if (!ActivityStack.getInstance().hasActivities()) {
            messageIntent.setClass(this, ActivityMain.class);
            messageIntent.putExtra("MSGTYPE", bean.getType());
        }
        PendingIntent messagePendingIntent = PendingIntent.getActivity(this,
                notificationID, messageIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // Auto-cancel removes the notification once it is tapped.
        Notification notification = new NotificationCompat.Builder(
                applicationContext).setAutoCancel(true)
                .setTicker(ticker).setContentTitle(contentTitle).setContentText(contentText)
                .setContentIntent(messagePendingIntent).setSmallIcon(R.mipmap.icon)
                .setWhen(when).build();
        manager.notify(notificationID, notification);
    }

    /**
     * Type "2" opens ActivityScoreDetail with an MsgScore, "3" opens ActivityAdDetail with an
     * MsgAdm, and any other type opens ActivityInfoDetail with an MsgInfo. A null type makes the
     * string switch throw NullPointerException.
     */
    private android.content.Intent buildDetailIntent(PushMessageBean bean, String pushFullData) {

        Intent intent;
        Gson gson = new Gson();
        Parcelable data;

        switch (bean.getType()) {
            case "2": {
                // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson
                // builds the detail as MsgScore rather than a generic map and the cast below
                // succeeds.
                PushMessage msg = gson.fromJson(pushFullData, new TypeToken<PushMessage<MsgScore>>() {
                }.getType());
                data = (MsgScore) msg.getDetail();
                intent = new Intent(GetuiIntentService.this, ActivityScoreDetail.class);
            }
            break;

            case "3": {
                PushMessage msg = gson.fromJson(pushFullData, new TypeToken<PushMessage<MsgAdm>>() {
                }.getType());
                data = (MsgAdm) msg.getDetail();
                intent = new Intent(GetuiIntentService.this, ActivityAdDetail.class);
            }
            break;

            default: {
                PushMessage msg = gson.fromJson(pushFullData, new TypeToken<PushMessage<MsgInfo>>() {
                }.getType());
                data = (MsgInfo) msg.getDetail();
                intent = new Intent(GetuiIntentService.this, ActivityInfoDetail.class);
            }
            break;
        }

        // The typed detail is attached as a Parcelable extra under the key PUSHDATA.
        intent.putExtra("PUSHDATA", data);
        // NEW_TASK is set because the launch does not come from an activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }
}
