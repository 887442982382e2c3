/*
 * Supplies the user profile DAO from the owner's database on each call.
 */
package health.data

class ProfileProvider(
    private val owner: EventsController
) : Function0<UserProfileDao> {

    override fun invoke(): UserProfileDao =
        owner.database.userProfileDao()

}
