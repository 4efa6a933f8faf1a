package unnamed

import java.util.Arrays
import java.util.concurrent.CancellationException

/** While [skipFirst] is set, copies the current band levels into [scope] every 33 ms; otherwise fades the shown levels out in at most 12 steps. */
internal suspend fun fadeOut(scope: FloatState, skipFirst: Boolean, listState: ListState) {
  // The fade works on a fresh array each step, so the value already held by the state is never
  // changed in place.
  if (!skipFirst) {
    var buf = scope.backingState.value as FloatArray
    var steps = 0
    while (ScopeChecks.isActive(scope) && steps < 12) {
      var anyAudible = false
      for (i in buf.indices) if (buf[i] > 0.012f) {
        anyAudible = true
        break
      }
      if (!anyAudible) break
      // Each step keeps 78% of the previous level, so after 12 steps about 5% of the start
      // remains.
      buf = FloatArray(buf.size) { buf[it] * 0.78f }
      scope.setValue(buf)
      steps++
      Delays.delay(33L)
    }
    // Levels still above the threshold after the last step are cleared to a zero array of 40
    // bands.
    if (ScopeChecks.isActive(scope) && buf.any { it > 0.012f }) scope.setValue(FloatArray(40))
    return
  }
  var buf = FloatArray(40)
  while (ScopeChecks.isActive(scope)) {
    // The source fills the front of the buffer and returns how many bands it wrote; a missing
    // source counts as zero.
    val n = if (buf.isEmpty()) 0 else listState.bandSource.value?.readLevels(buf) ?: 0
    if (n > 0) {
      // The tail past the returned count is zeroed so stale levels from a longer earlier read are
      // not shown.
      if (n < buf.size) Arrays.fill(buf, n, buf.size, 0f)
      // A copy is published because the same buffer is refilled on the next pass.
      scope.setValue(buf.copyOf())
    }
    Delays.delay(33L)
  }
}

/** Retries the engine login once a second until it succeeds, then notifies [callback]. */
internal suspend fun runSession(scope: TaskScope, session: SessionHandle?, skipFirst: Boolean, callback: Callback, components: AppComponents) {
  if (session == null || skipFirst) return
  var callbackFired = false
  while (ScopeChecks.isActive(scope) && !callbackFired) {
    Delays.delay(1_000L)
    // Cancellation is passed on; any other failure counts as "not logged in".
    val result: Result<Boolean> = try {
      Result.success(components.engine.withEngine { login() })
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      Result.failure(e)
    }
    if (result.exceptionOrNull() != null) {
      components.params?.withTag("login", null)
    }
    if (result.getOrDefault(false)) {
      callback.onSuccess()
      callbackFired = true
    }
  }
}
