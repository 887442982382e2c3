/*
 * Each call runs the receiver's process on its dispatcher and returns that result to the caller.
 */
package health.data

import kotlinx.coroutines.withContext

class OxygenationFunctionReference(val receiver: DispatchedScope) : suspend (DataRequest) -> Any? {
    override suspend fun invoke(request: DataRequest): Any? {
        return withContext(receiver.dispatcher) {
            receiver.process(request)
        }
    }
}
