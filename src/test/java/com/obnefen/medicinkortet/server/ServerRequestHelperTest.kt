package com.obnefen.medicinkortet.server

import android.net.Uri
import android.os.Looper
import com.obnefen.medicinkortet.activities.PackageNumberAndQuantity
import com.obnefen.medicinkortet.auth.AuthController
import com.obnefen.medicinkortet.auth.authorizationServiceConfigurationFetchfromIssuer
import com.obnefen.medicinkortet.constants.BaseConstants
import com.obnefen.medicinkortet.interfaces.AsyncInterface
import com.obnefen.medicinkortet.models.PriceListHelper
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.server.UserInfo
import com.obnefen.schema2typescript.javart.JSONReader
import java.net.URL
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.ResponseTypeValues
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandIns
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatePrescriptionRequestResponseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.GetPrescriptionRequestsResponseTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.unmarshal
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.GetMedicineCardResponseTypeHelper

/**
 * ServerRequestHelper through the app's own OkHttp client (AuthInterceptor, cookie jar, restricted TLS) against the
 * stand-in servers, after a sign-in through AppAuth: the citizen's medicine card comes back, and a renewal request
 * made with the app's OrderPrescriptionHelper is in the next read of the orders.
 */
@RunWith(RobolectricTestRunner::class)
class ServerRequestHelperTest {

    private val servers = StandIns.start().also { it.reset() }
    private val context = RuntimeEnvironment.getApplication()
    private val helper = ServerRequestHelper()
    private val citizen = UserInfo(KAREN, KAREN, "citizen")

    @Test
    fun medicineCardOfTheCitizenAndARenewalRequestInTheNextOrdersRead() {
        signIn()

        val card = GetMedicineCardResponseTypeHelper.unmarshal(JSONReader(call { helper.getMedicinecard(context, citizen, it) }))
            .medicineCard.single()
        assertEquals(KAREN, card.patient.person.personIdentifier.`$`)
        val cetirizin = card.drugMedication!!.single { it.drug.name == "Cetirizin Actavis" }
        val drugId = cetirizin.drug.identifier!!.`$`

        // The package chooser offers the price list's packages; the citizen takes two of 30 tablets.
        val packages = PriceListHelper.unmarshal(JSONReader(call { helper.getDetailsForDrugIds(context, citizen, listOf(drugId), it) }))
            .packageStructures
        val thirty = packages.single { it.packageSizeStructure.packageSizeValue == 30.0 }
        val prescription = cetirizin.prescriptionMedication!!.single()
        val order = OrderPrescriptionHelper.buildOrder(
            KAREN, cetirizin, prescription, prescription.created.by.organisation!!, PackageNumberAndQuantity(2, thirty)
        )
        val created = CreatePrescriptionRequestResponseType.unmarshal(JSONReader(call { helper.orderPrescription(context, citizen, order, it) }))
            .prescriptionRequest.single()

        val orders = GetPrescriptionRequestsResponseTypeHelper.unmarshal(JSONReader(call { helper.getOrders(context, citizen, it) }))
            .prescriptionRequest!!
        val request = orders.single { it.identifier == created.identifier }
        assertEquals(cetirizin.identifier, request.drugMedicationIdentifier)
        assertEquals(thirty.packageNumberIdentifier, request.singlePrescriptionDispensing!!.packageNumber.`$`)
        assertEquals(2, request.singlePrescriptionDispensing!!.packageQuantity)
        assertTrue(request.created.by.patient != null)
        assertNull(request.cancelledBy)
        assertNull(request.prescriptionMedicationIdentifier)
    }

    /** Signs in as the app does through AppAuth; the test plays the browser on the stand-in's sign-in page. */
    private fun signIn() {
        val config = BaseConstants.newOpenIdBackendConfig(context)
        val service = await { authorizationServiceConfigurationFetchfromIssuer(config.discoveryUrl) }.value
        val request = AuthorizationRequest.Builder(service, config.clientId, ResponseTypeValues.CODE, config.redirectUrl)
            .setScope(config.scopes.joinToString(" "))
            .setAdditionalParameters(config.additionalParams)
            .build()
        val page = URL(request.toUri().toString()).openConnection() as HttpsURLConnection
        page.instanceFollowRedirects = false
        val response = AuthorizationResponse.Builder(request).fromUri(Uri.parse(page.getHeaderField("Location"))).build()
        val login = await { AuthController.Facade.endLoginProcess(context, response, null) }
        assertTrue("sign-in failed: ${login.error}", login.isValid)
    }

    /** Runs [block] off the main thread while the main looper delivers AppAuth's callbacks. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> await(block: suspend () -> T): T {
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
        while (!job.isCompleted && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        check(job.isCompleted) { "timed out" }
        return runBlocking { job.await() }
    }

    /** Makes one ServerRequestHelper call and waits for its answer on OkHttp's thread. */
    private fun call(request: (AsyncInterface) -> Unit): String {
        val answer = CompletableFuture<String>()
        request(object : AsyncInterface {
            override fun onSuccess(res: String) {
                answer.complete(res)
            }

            override fun onFailure(res: String?, responseCode: Int, error: Throwable?) {
                answer.completeExceptionally(AssertionError("answer $responseCode: $res", error))
            }
        })
        return answer.get(20, TimeUnit.SECONDS)
    }

    private companion object {
        const val KAREN = "1203814321"
    }
}
