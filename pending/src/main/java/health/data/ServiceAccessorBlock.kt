/*
 * Each invoke reads service.database.bodyDao() afresh through a stored lambda.
 */
package health.data

public class ServiceAccessorBlock(service: BodyController) : () -> Any {
    private val accessor: () -> Any = { service.database.bodyDao() }

override fun invoke(): Any = accessor()
}
