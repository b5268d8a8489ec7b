/*
 * Counterpart to PercentageFlagObserver: stores each new percentage, then applies the same rule,
 * true if its data is non-null or the flag held in flagRef is false.
 */
package app.conceal.work

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import ir.selviren.conceal.data.capsules.ConcealPercentage
import kotlin.jvm.internal.Ref

class PercentageObserver(
    private val result: MediatorLiveData<Boolean>,
    private val percentageRef: Ref.ObjectRef<Any?>,
    private val flagRef: Ref.ObjectRef<Any?>,
    firstSource: LiveData<*>,
    secondSource: LiveData<*>
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        percentageRef.element = t
        // A null percentage counts as having no data.
        result.value = ((percentageRef.element as ConcealPercentage?)?.data != null)
                ||
                ((flagRef.element as Boolean?) == false)
    }
}
