package app.viewmodel

import com.veltavan.model.pb.AppMessage

// Orders push messages by push time, newest first; a missing time counts as 0
class PushTimeComparator<T> : Comparator<T> {

    override fun compare(first: T, second: T): Int {
        // Arguments are read swapped for descending order: times 5 and 9 sort 9 first. Other
        // element types throw ClassCastException.
        val secondTime = if ((second as AppMessage.OfficialPushMessage).hasPushTime()) second.pushTime else 0L
        val firstTime = if ((first as AppMessage.OfficialPushMessage).hasPushTime()) first.pushTime else 0L
        return compareValues(secondTime, firstTime)
    }
}
