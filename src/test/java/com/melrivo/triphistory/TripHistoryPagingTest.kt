/*
 * Starts one local server and builds TripHistoryPagingSourceFactory from the part's own Koin
 * modules with a Retrofit aimed at that server. Each test calls load on a fresh paging source
 * directly and inspects the Page or Error it returns. The server fails every request whose path
 * holds is_booked=true with a 500. Any other request gets page 2 of 2 holding one trip, and that
 * request's path is recorded in historyPath.
 */
package com.melrivo.triphistory

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.melrivo.triphistory.di.createNetworkModule
import com.melrivo.triphistory.di.dataModule
import com.melrivo.triphistory.di.module
import com.melrivo.triphistory.paging.TripHistoryPagingSourceFactory
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress

/**
 * The data path of trip history (its screens are not in the build yet): the paging source
 * that the list's view model pages through, built by the part's own Koin modules, loads the trips of
 * a status and maps them from the local server's reply.
 */
@RunWith(RobolectricTestRunner::class)
class TripHistoryPagingTest {

    companion object {
        // One server for the class: the part's Koin modules are process-wide objects whose
        // singletons (the repository and its service) outlive a test.
        @Volatile
        private var historyPath: String? = null

        private val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse =
                    if (request.path.orEmpty().contains("is_booked=true")) MockResponse().setResponseCode(500)
                    else MockResponse().also { historyPath = request.path }.setBody(
                        """{"limit":20,"page":2,"pages":2,"trips":[{"_id":"trip-7","status":"FINISHED",
                           "is_booked":false,"estimated_cost":350.0,"currency":"DZD",
                           "pickup":{"formatted_address":"Central Station, Algiers"},
                           "destination":{"formatted_address":"Airport, Algiers"}}]}"""
                    )
            }
            // Port 0 lets the system pick a free loopback port; server.url("/") later reports the
            // actual address.
            start(InetAddress.getByName("127.0.0.1"), 0)
        }

        /**
         * Lazy, so the Retrofit and the Koin application are built once, on first use, after the
         * server above has started.
         */
        private val pagingFactory: TripHistoryPagingSourceFactory by lazy {
            val retrofit = Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())
                .build()
            // koinApplication makes its own Koin instance without starting the global one, and
            // get() resolves the factory from the three modules.
            koinApplication { modules(createNetworkModule(retrofit), dataModule, module) }.koin.get()
        }
    }

    @Test
    fun loadsTheFinishedTripsOfAPageAndStopsAtTheLastPage() = runBlocking {
        val source = pagingFactory.createPagingSource(isBooked = false, tripStatus = "FINISHED")

        // Refresh(2, 20, false) asks for key 2 with load size 20 and no placeholders; the recorded
        // path shows these as page=2 and limit=20.
        val page = source.load(PagingSource.LoadParams.Refresh(2, 20, false)) as PagingSource.LoadResult.Page

        assertEquals("/public/api/v1/trips/?limit=20&status=FINISHED&page=2&is_booked=false", historyPath)
        assertEquals(listOf("trip-7"), page.data.map { it.id })
        assertEquals("Central Station, Algiers", page.data[0].pickup?.formattedAddress)
        // The reply says page 2 of 2 pages, so the previous key is 1 and there is no next key.
        assertEquals(1, page.prevKey)
        assertNull(page.nextKey)
    }

    @Test
    fun aRefreshReloadsThePageTheUserIsOn() = runBlocking {
        val source = pagingFactory.createPagingSource(isBooked = false, tripStatus = "FINISHED")
        val page = source.load(PagingSource.LoadParams.Refresh(2, 20, false)) as PagingSource.LoadResult.Page

        // The state holds the one loaded page with anchor position 0, page size 20 and no leading
        // placeholders; the refresh key must be 2, the page that anchor sits on.
        assertEquals(2, source.getRefreshKey(PagingState(listOf(page), 0, PagingConfig(20), 0)))
    }

    @Test
    fun aFailedRequestBecomesALoadError() = runBlocking {
        val source = pagingFactory.createPagingSource(isBooked = true, tripStatus = "")

        // A null key asks for the first page; with isBooked true the server replies 500, and load
        // must return an Error rather than throw.
        val result = source.load(PagingSource.LoadParams.Refresh(null, 20, false))

        assertTrue(result is PagingSource.LoadResult.Error)
    }
}
