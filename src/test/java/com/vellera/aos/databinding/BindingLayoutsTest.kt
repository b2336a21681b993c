/*
 * Inflates every data-binding layout and checks that each one yields its generated Impl class. A
 * second test checks that DBUtility over an in-memory Room database keeps the logged-in user
 * across an update. The class runs without AppTest, so it stops the Koin that the application
 * starts itself.
 */
package com.vellera.aos.databinding

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.room.Room
import com.vellera.aos.DataBinderMapperImpl
import com.vellera.aos.R
import com.vellera.data.database.AppDatabase
import com.vellera.data.database.DBUtility
import com.vellera.data.database.entity.UserDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    @After
    fun stopApp() {
        // MyApplication starts Koin for every test.
        stopKoin()
    }

    @Test
    fun everyBindingLayoutInflatesToItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mapper = DataBinderMapperImpl()
        var bindingLayouts = 0
        for (field in R.layout::class.java.fields) {
            val name = field.name
            // The mapper knows only the layouts compiled for data binding, under the tag
            // "layout/<name>_0". A zero id marks a plain layout, which is skipped and not counted.
            if (mapper.getLayoutId("layout/${name}_0") == 0) continue
            bindingLayouts++
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                activity.layoutInflater, field.getInt(null), FrameLayout(activity), false
            )
            // The expected class name comes from the layout name. A layout named fragment_home
            // would give FragmentHomeBindingImpl. The layout name also serves as the failure
            // message.
            val implName = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "BindingImpl"
            assertEquals(name, implName, binding?.javaClass?.simpleName)
        }
        // The count pins the number of binding layouts, so adding or removing one fails here until
        // this number is changed.
        assertEquals(77, bindingLayouts)
    }

    @Test
    fun databaseStoresTheLoggedInUser() {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        // The utility is built from the database's own DAOs, not taken from Koin, so it sees only
        // this in-memory database. Main-thread queries are allowed so that its calls can run
        // straight from the test.
        val dbUtility = DBUtility(database.userDetailsDao, database.pendingPurchasesDao, database.userSubscriptionInfoDao)

        dbUtility.addUser(UserDetails(user_id = 7, user_name = "collector", accessToken = "token-1", carats = 10))
        // The update gives no access token. The checks below expect the stored token to remain and
        // the carats to take the new 25.
        dbUtility.updateUserDetails(UserDetails(user_id = 7, user_name = "collector", carats = 25))

        val user = dbUtility.getUserDetails()
        assertEquals(7, user?.user_id)
        assertEquals("token-1", user?.accessToken)
        assertEquals(25, user?.carats)
        database.close()
    }
}
