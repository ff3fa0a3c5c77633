// Stand-in of the market committee's web API, for tests and the start command; not the real server.
package stubs.webapi

/** The crop list that several report screens pick from ("crops" in stubs/data/crops.json). */
class CropRoutes(private val data: StubData) : RouteArea {
    override fun routes(): Map<String, Handler> = mapOf(
        API + "croplist" to { _ -> data.records("crops") },
    )
}
