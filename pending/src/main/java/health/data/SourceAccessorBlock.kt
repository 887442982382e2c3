/*
 * Each invoke reads source.database.physicalDao() afresh through a stored lambda.
 */
package health.data

public class SourceAccessorBlock(source: PhysicalController) : () -> Any {
    private val accessor: () -> Any = { source.database.physicalDao() }

override fun invoke(): Any = accessor()
}
