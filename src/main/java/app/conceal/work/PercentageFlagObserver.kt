/*
 * Stores each new flag, then sets the mediator true if the held percentage has data or the flag is
 * false.
 */
package app.conceal.work

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import ir.selviren.conceal.data.capsules.ConcealPercentage
import kotlin.jvm.internal.Ref

class PercentageFlagObserver(
    private val result: MediatorLiveData<Boolean>,
    private val flagRef: Ref.ObjectRef<Any?>,
    private val percentageRef: Ref.ObjectRef<Any?>,
    firstSource: LiveData<*>,
    secondSource: LiveData<*>
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        flagRef.element = t
        // A null flag does not count as false, so the result is false unless percentage data
        // exists.
        result.value = ((percentageRef.element as ConcealPercentage?)?.data != null)
            ||
            ((flagRef.element as Boolean?) == false)
    }
}
