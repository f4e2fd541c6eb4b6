package unnamed

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector
import app.movies.KidsViewModel

/**
 * Collects list layout snapshots and turns each one into load-more requests for every paged
 * section of the home content.
 */
internal class CountBadgeCollector(
    private val listState: LazyListState,
    private val kidsViewModel: KidsViewModel,
    private val composeScope: State<HomeContentState>
) : FlowCollector<LazyListLayoutInfo> {
    // Asks for the next page of a section once the visible items come within two of its end,
    // while that section still has more pages and none is loading.
    override suspend fun emit(layoutInfo: LazyListLayoutInfo) {
        // First visible index plus the visible count, so this points one past the last visible
        // row: first index 10 with 5 rows visible gives 15.
        val lastVisibleIndex = listState.firstVisibleItemIndex + layoutInfo.visibleItemsInfo.size
        // The content state is read again on every emission, so each check uses current sizes and
        // loading flags rather than the values from when the collector was built.
        val contentState = contentStateOf(composeScope)

        // With 20 trending movies the threshold is 18, so 15 does nothing and 18 asks for more. An
        // empty list gives a threshold of -2, which any index meets, so an empty section that
        // still has pages asks for its first page at once. The loading flag is what stops repeated
        // layout emissions from sending more requests while a page is in flight.
        if (lastVisibleIndex >= contentState.trendingMovies.size - 2 && contentState.hasMoreTrending && !contentState.isLoadingTrending) {
            kidsViewModel.loadMoreTrending()
        }
        // Each check below applies the same rule to another section. The checks do not depend on
        // each other, so one emission can request pages for several sections at once.
        if (lastVisibleIndex >= contentState.f().size - 2 && contentState.h() && !contentState.g()) {
            kidsViewModel.y4()
        }
        if (lastVisibleIndex >= contentState.c().size - 2 && contentState.e() && !contentState.d()) {
            kidsViewModel.r4()
        }
        if (lastVisibleIndex >= contentState.p0().size - 2 && contentState.r0() && !contentState.q0()) {
            kidsViewModel.V6()
        }
        if (lastVisibleIndex >= contentState.f0().size - 2 && contentState.h0() && !contentState.g0()) {
            kidsViewModel.A6()
        }
        if (lastVisibleIndex >= contentState.Z().size - 2 && contentState.b0() && !contentState.a0()) {
            kidsViewModel.m6()
        }
        if (lastVisibleIndex >= contentState.H0().size - 2 && contentState.J0() && !contentState.I0()) {
            kidsViewModel.L7()
        }
        if (lastVisibleIndex >= contentState.B0().size - 2 && contentState.D0() && !contentState.C0()) {
            kidsViewModel.x7()
        }
        if (lastVisibleIndex >= contentState.u1().size - 2 && contentState.w1() && !contentState.v1()) {
            kidsViewModel.r9()
        }
        if (lastVisibleIndex >= contentState.W0().size - 2 && contentState.Y0() && !contentState.X0()) {
            kidsViewModel.u8()
        }
        if (lastVisibleIndex >= contentState.c0().size - 2 && contentState.e0() && !contentState.d0()) {
            kidsViewModel.t6()
        }
        if (lastVisibleIndex >= contentState.A1().size - 2 && contentState.C1() && !contentState.B1()) {
            kidsViewModel.F9()
        }
        if (lastVisibleIndex >= contentState.I1().size - 2 && contentState.H1() && !contentState.G1()) {
            kidsViewModel.aa()
        }
        if (lastVisibleIndex >= contentState.l().size - 2 && contentState.n() && !contentState.m()) {
            kidsViewModel.M4()
        }
        if (lastVisibleIndex >= contentState.o().size - 2 && contentState.q() && !contentState.p()) {
            kidsViewModel.T4()
        }
        if (lastVisibleIndex >= contentState.m0().size - 2 && contentState.o0() && !contentState.n0()) {
            kidsViewModel.O6()
        }
        if (lastVisibleIndex >= contentState.n1().size - 2 && contentState.m1() && !contentState.l1()) {
            kidsViewModel.O6()
        }
        if (lastVisibleIndex >= contentState.t().size - 2 && contentState.s() && !contentState.r()) {
            kidsViewModel.O6()
        }
        if (lastVisibleIndex >= contentState.H().size - 2 && contentState.J() && !contentState.I()) {
            kidsViewModel.w5()
        }
        if (lastVisibleIndex >= contentState.o1().size - 2 && contentState.q1() && !contentState.p1()) {
            kidsViewModel.d9()
        }
        if (lastVisibleIndex >= contentState.x().size - 2 && contentState.z() && !contentState.y()) {
            kidsViewModel.o5()
        }
        if (lastVisibleIndex >= contentState.N0().size - 2 && contentState.S0() && !contentState.R0()) {
            kidsViewModel.Z7()
        }
        if (lastVisibleIndex >= contentState.O0().size - 2 && contentState.Q0() && !contentState.P0()) {
            kidsViewModel.g8()
        }
        if (lastVisibleIndex >= contentState.T0().size - 2 && contentState.V0() && !contentState.U0()) {
            kidsViewModel.n8()
        }
        if (lastVisibleIndex >= contentState.i().size - 2 && contentState.k() && !contentState.j()) {
            kidsViewModel.F4()
        }
        if (lastVisibleIndex >= contentState.f1().size - 2 && contentState.h1() && !contentState.g1()) {
            kidsViewModel.P8()
        }
        if (lastVisibleIndex >= contentState.D1().size - 2 && contentState.F1() && !contentState.E1()) {
            kidsViewModel.T9()
        }
        if (lastVisibleIndex >= contentState.i1().size - 2 && contentState.k1() && !contentState.j1()) {
            kidsViewModel.W8()
        }
        if (lastVisibleIndex >= contentState.u().size - 2 && contentState.w() && !contentState.v()) {
            kidsViewModel.a5()
        }
        if (lastVisibleIndex >= contentState.c1().size - 2 && contentState.e1() && !contentState.d1()) {
            kidsViewModel.I8()
        }
        if (lastVisibleIndex >= contentState.E0().size - 2 && contentState.G0() && !contentState.F0()) {
            kidsViewModel.E7()
        }
        if (lastVisibleIndex >= contentState.K0().size - 2 && contentState.M0() && !contentState.L0()) {
            kidsViewModel.S7()
        }
        if (lastVisibleIndex >= contentState.r1().size - 2 && contentState.t1() && !contentState.s1()) {
            kidsViewModel.k9()
        }
        if (lastVisibleIndex >= contentState.i0().size - 2 && contentState.k0() && !contentState.j0()) {
            kidsViewModel.H6()
        }
        if (lastVisibleIndex >= contentState.y0().size - 2 && contentState.A0() && !contentState.z0()) {
            kidsViewModel.q7()
        }
        if (lastVisibleIndex >= contentState.T().size - 2 && contentState.V() && !contentState.U()) {
            kidsViewModel.Y5()
        }
        if (lastVisibleIndex >= contentState.W().size - 2 && contentState.Y() && !contentState.X()) {
            kidsViewModel.f6()
        }
        if (lastVisibleIndex >= contentState.s0().size - 2 && contentState.u0() && !contentState.t0()) {
            kidsViewModel.c7()
        }
        if (lastVisibleIndex >= contentState.Z0().size - 2 && contentState.b1() && !contentState.a1()) {
            kidsViewModel.B8()
        }
        if (lastVisibleIndex >= contentState.J1().size - 2 && contentState.L1() && !contentState.K1()) {
            kidsViewModel.ha()
        }
        if (lastVisibleIndex >= contentState.K().size - 2 && contentState.M() && !contentState.L()) {
            kidsViewModel.D5()
        }
        if (lastVisibleIndex >= contentState.Q().size - 2 && contentState.S() && !contentState.R()) {
            kidsViewModel.R5()
        }
        if (lastVisibleIndex >= contentState.v0().size - 2 && contentState.x0() && !contentState.w0()) {
            kidsViewModel.j7()
        }
        if (lastVisibleIndex >= contentState.N().size - 2 && contentState.P() && !contentState.O()) {
            kidsViewModel.K5()
        }
    }
}
