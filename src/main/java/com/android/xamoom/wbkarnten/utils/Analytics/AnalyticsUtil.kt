package com.android.xamoom.wbkarnten.utils.Analytics

/**
 * Hands custom events to every registered analytics sender.
 */
class AnalyticsUtil {
    companion object {
        private val senders = ArrayList<AnalyticsSender>()

        fun registerSender(sender: AnalyticsSender) {
            senders.add(sender)
        }

        fun reportCustomEvent(name: String, action: String?, label: String?, value: Long?) {
            for (sender in senders) {
                sender.reportCustomEvent(name, action, label, value)
            }
        }
    }
}

/**
 * An analytics service that custom events are reported to.
 */
interface AnalyticsSender {
    fun reportCustomEvent(name: String, action: String?, label: String?, value: Long?)
}
