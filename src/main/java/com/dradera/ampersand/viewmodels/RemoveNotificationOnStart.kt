/*
 * Start hook for notification removal; it sets no state, so no Loading value is published here.
 */
package com.dradera.ampersand.viewmodels

internal suspend fun GlobalViewModel.removeNotificationOnStart() {
}
