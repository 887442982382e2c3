/*
 * Each invoke reads client.database.clientDao() afresh through a stored lambda.
 */
package health.data

public class ClientAccessorBlock(client: ClientHolder) : () -> Any {
    private val accessor: () -> Any = { client.database.clientDao() }

    override fun invoke(): Any {
        return accessor()
    }
}
