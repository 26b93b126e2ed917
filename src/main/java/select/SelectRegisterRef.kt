package select

import D6.b_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance

class SelectRegisterRef {
   companion object {
      // Registers the clause: a non-positive timeout selects at once,
      // otherwise the selection is scheduled on the context's Delay.
      val REGISTER: (b_2, SelectInstance<*>, Any?) -> Unit = { clause, select, _ ->
         val timeMillis = clause.a
         if (timeMillis <= 0L) {
            (select as SelectImplementation<*>).Q = Unit
         } else {
            // If another clause has already won, trySelect fails and this timeout has no effect.
            val action = Runnable { select.trySelect(clause, Unit) }
            select as SelectImplementation<*>
            val context = select.M
            select.O = context.delay.invokeOnTimeout(timeMillis, action, context)
         }
      }
   }
}
