/*
 * Checks that Robolectric starts the app as MyApplication, which publishes itself as
 * MyApplication.appContext, and that the Koin graph it starts can build every definition it
 * registers.
 */
package com.vellera.aos

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment

class MyApplicationTest : AppTest() {

    @Test
    fun theApplicationStartsWithEveryDefinitionResolvable() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApplication)
        assertEquals(app, MyApplication.appContext)

        val koin = GlobalContext.get().koin
        val definitions = koin.rootScope.beanRegistry.getAllDefinitions()
        // every view model, use case, repository and utility the screens ask for
        assertTrue(definitions.size > 100)
        // Each definition is fetched by its primary type, with no qualifier and no parameters. A
        // definition that cannot be built fails the test, and the message names its type.
        for (definition in definitions) {
            assertNotNull(definition.primaryType.toString(), koin.get<Any>(definition.primaryType, null, null))
        }
    }
}
