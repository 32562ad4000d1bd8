/*
 * Turns a broadcast intent's "id", "title" and "body" extras into a local notification that opens
 * MainActivity. onReceive pulls the extras and hands them to sendNotification, which builds the
 * notification. On Android O and later, it first registers the channel named after the app_name
 * string. Each post gets a random id, so earlier notifications usually stay visible.
 */
package com.dradera.ampersand.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dradera.ampersand.R
import com.dradera.ampersand.ui.activities.MainActivity

class FirebaseBroadcastReceiver : BroadcastReceiver() {
    /**
     * This is an instance field, so the badge count only grows across broadcasts handled by the
     * same receiver object.
     */
    private var numMessages = 0
    private var TAG = "FirebaseBroadcastReceiver"

    companion object {
        private const val CHANNEL_NAME = "FCM"
        private const val CHANNEL_DESC = "Firebase Cloud Messaging"

        const val FCM_PARAM = "picture"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val extras = intent?.extras
        // An intent with no extras posts nothing. A missing key still posts, showing the text
        // "null", because toString of a null value gives that text.
        if (extras != null) {
            sendNotification(
                extras["id"].toString(), extras["title"].toString(),
                extras["body"].toString(), context!!
            )
        }
    }

    private fun sendNotification(
        id: String,
        title: String,
        body: String,
        context: Context
    ) {
        val intent = Intent(context, MainActivity::class.java)
        // Request code 1 and an identical intent make every notification share one PendingIntent.
        // Android 12 and later require a mutability flag such as FLAG_IMMUTABLE.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                context,
                1,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
            )

        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, context.getString(R.string.app_name))
                .setContentTitle(title)
                .setContentText(id)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .setContentInfo(body)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.ic_app_logo
                    )
                )
                .setColor(context.getColor(R.color.colorPrimary))
                .setLights(Color.RED, 1000, 300)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setNumber(++numMessages)
                .setSmallIcon(R.drawable.ic_app_logo)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from O on. Creating a channel that already exists does not reset its
        // importance, lights or vibration, so later changes here do not reach installed apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    context.getString(R.string.app_name),
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            channel.description = CHANNEL_DESC
            channel.setShowBadge(true)
            channel.canShowBadge()
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500)
            notificationManager.createNotificationChannel(channel)
        }

        // This picks from 1001 possible ids, 0 through 1000. A repeated id replaces the
        // notification already shown under it.
        val notificationId = (0..1000).random()

        notificationManager.notify(notificationId, notificationBuilder.build())
    }
}
