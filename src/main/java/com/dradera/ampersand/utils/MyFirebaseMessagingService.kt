/*
 * Handles Firebase Cloud Messaging data messages by posting a notification that opens
 * MainActivity. The title, id and body come from the message's data map. When a "picture" URL is
 * present, the service downloads the image and shows it in big-picture style. Channel setup and
 * the random notification id match the broadcast receiver's, including the same app_name channel
 * id.
 */
package com.dradera.ampersand.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.dradera.ampersand.R
import com.dradera.ampersand.ui.activities.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.IOException
import java.net.URL

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * The count grows only while this service instance lives, and it starts from 0 in a new
     * instance.
     */
    private var numMessages = 0

    companion object {
        private const val CHANNEL_NAME = "FCM"
        private const val CHANNEL_DESC = "Firebase Cloud Messaging"
        const val FCM_PARAM = "picture"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val data = remoteMessage.data
        // Only the data map is read. A notification payload on the message is not used here.
        sendNotification(data)

    }

    private fun sendNotification(data: Map<String, String>) {
        val bundle = Bundle().apply {
            putString(FCM_PARAM, data[FCM_PARAM])
        }
        val intent = Intent(applicationContext, MainActivity::class.java)

        // Same shared PendingIntent as in the receiver: request code 1 and the same intent each
        // time.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                this,
                1,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
            )

        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, getString(R.string.app_name))
                .setContentTitle(data["title"])
                .setContentText(data["id"])
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .setContentInfo(data["body"])
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_app_logo))
                .setColor(getColor(R.color.colorPrimary))
                .setLights(Color.RED, 1000, 300)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setNumber(++numMessages)
                .setSmallIcon(R.drawable.ic_app_logo)

        // The download blocks until the image arrives. FCM calls onMessageReceived off the main
        // thread. A malformed URL is also an IOException, so any caught failure still posts the
        // notification without a picture.
        try {
            val picture = data["picture"]
            // A missing or empty value skips the download entirely.
            if (picture != null && "" != picture) {
                val url = URL(data["picture"])
                val image = url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
                notificationBuilder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(image)/*Notification with Image*/
                        .setSummaryText(data["body"])
                )
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // This uses the same channel id as FirebaseBroadcastReceiver, so both paths post to one
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    getString(R.string.app_name),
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

        // The id is random in 0 through 1000, so on a collision a new notification replaces the
        // older one.
        val notificationId = (0..1000).random()

        notificationManager.notify(notificationId, notificationBuilder.build())
    }
}
