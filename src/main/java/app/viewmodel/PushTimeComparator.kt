package app.viewmodel

import com.veltavan.model.pb.AppMessage

// Orders push messages by push time, newest first; a missing time counts as 0
class PushTimeComparator<T> : Comparator<T> {

    override fun compare(o: T, o1: T): Int {
        // Arguments are read swapped for descending order: times 5 and 9 sort 9 first. Other
        // element types throw ClassCastException.
        val tim1 = if ((o1 as AppMessage.OfficialPushMessage).hasPushTime()) o1.pushTime else 0L
        val tim2 = if ((o as AppMessage.OfficialPushMessage).hasPushTime()) o.pushTime else 0L
        return compareValues(tim1, tim2)
    }
}
