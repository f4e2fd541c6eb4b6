/*
 * Draws the movie detail screen from a large set of constructor values, choosing between an error
 * panel, a loading skeleton, a two-pane wide layout and a standard layout with backdrop, header
 * and scrolling list. invoke hands the composer and change flags to renderContent, which walks
 * those choices and, for the lists, gives D.d_2.c lambdas that call wideLayoutItems or
 * standardLayoutItems to add the items to the D.L_2 scope in a fixed order. Key handlers, focus
 * requesters, list lambdas, the promotion roll and the popup flag are read back with composer.f()
 * and rebuilt only when that returns empty.a() or a tracked input changed. After the layout, the
 * same pass hands the initial focus effect and two promotion effects to b0_2.e and b0_2.h, then
 * may show a PromotionBanner popup whose visibility sits in a Boolean holder that the companion
 * helpers read and clear. The class has no mutable fields; every input is a constructor val.
 */
package ui.screens

import A0.h_2

import B.A0_2
import B.F0_2
import B.I0_2

import D.X_2

import androidx.compose.foundation.layout.B_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.o_2
import androidx.compose.ui.c_2
import androidx.compose.ui.focus.i_2
import androidx.compose.ui.focus.n_2

import video.player.d_2

import app.player.e_2

import e0.Z3_2
import e0.h3_2

import i0.U1_2
import i0.b0_2
import i0.h2_2
import i0.l2_2
import i0.w_2

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope

import model.MovieDetailResult
import model.MovieDetails

import q0.k_2

import ui.components.MovieDetailSkeleton
import ui.components.PromotionBanner
import ui.components.PromotionStyle

import app.model.subtitle.g_2

/**
 * Bundles every screen input as an immutable constructor field and, by implementing (i0.m_2, Int)
 * -> Unit, can be passed wherever such a two-argument function is expected. Because all fields are
 * val, changing any plain input means building a new instance; invoke forwards both arguments to
 * renderContent.
 */
internal class MovieDetailContent(
    private val controller: h_2,
    private val landscapeState: i0.C0_2<Boolean>,
    private val hasError: Boolean,
    private val result: MovieDetailResult?,
    private val isLoading: Boolean,
    private val horizontalPadding: Float,
    private val movie: MovieDetails?,
    private val isWideLayout: Boolean,
    private val sidePanelWeight: Float?,
    private val mainWeight: Float,
    private val screenState: h2_2<*>,
    private val tabletState: h2_2<Boolean>,
    private val showHeader: Boolean,
    private val trailerUrl: String,
    private val streamUrl: String,
    private val playbackPosition: Double,
    private val player: d_2,
    private val trailers: List<*>,
    private val downloadInfo: g_2,
    private val isFavorite: Boolean,
    private val selectedLanguage: String,
    private val onToggleFavorite: () -> Unit,
    private val onLanguageSelected: (String) -> Unit,
    private val languages: List<*>,
    private val onPlayTrailer: (String) -> Unit,
    private val onEpisodeSelected: (Int, Int) -> Unit,
    private val onBack: () -> Unit,
    private val episodes: List<*>,
    private val selectedEpisodeState: i0.C0_2<*>,
    private val compactMode: Boolean,
    private val description: String,
    private val navController: F3.l0_2,
    private val seasonLabel: String,
    private val castTitle: String,
    private val showCast: Boolean,
    private val onCastClick: (String) -> Unit,
    private val castMembers: List<*>,
    private val reviewsState: i0.C0_2<*>,
    private val showRecommendations: Boolean,
    private val recommendationsState: h2_2<*>,
    private val initialFocusRequester: androidx.compose.ui.focus.m_2,
    private val headerFocusRequester: androidx.compose.ui.focus.m_2,
    private val colors: e_2,
    private val playerState: i0.C0_2<*>,
    private val episodesFocusRequester: androidx.compose.ui.focus.m_2,
    private val playbackState: i0.C0_2<*>,
    private val descriptionExpanded: i0.C0_2<*>,
    private val castItemWidth: Float,
    private val castFocusRequester: androidx.compose.ui.focus.m_2,
    private val recommendationsFocusRequester: androidx.compose.ui.focus.m_2,
    private val selectedSeasonState: i0.C0_2<*>,
    private val seasons: List<*>,
    private val watchedEpisodes: Set<*>,
    private val currentSeason: Int?,
    private val currentEpisode: Int?,
    private val headerHeight: Float,
    private val genres: List<*>,
    private val isBuffering: Boolean,
) : (i0.m_2, Int) -> Unit {

    // Emits the whole screen for one pass. The first test decides whether anything is emitted at
    // all; if it passes, one outer node is built and exactly one of the error, skeleton, wide or
    // standard branches fills it. Outside the error and skeleton cases, the landscape overlay, the
    // effects and the promotion popup follow. Each composer.W call carries a fixed number that
    // differs per branch, so branches that emit similar content still get distinct numbers.
    @Suppress("UNCHECKED_CAST")
    private fun renderContent(composer: i0.m_2, changed: Int) {
        // Both arguments come from the low bits of changed: with changed = 2, (2 and 3) is 2, so
        // the first argument is false and the second is 0; with changed = 3 the first is true and
        // the second is 1. When composer.F returns false the body is skipped and composer.B() runs
        // instead.
        if (composer.F((changed and 3) != 2, changed and 1)) {
            // The w_2.U call here and the w_2.T call at the end are both guarded by w_2.L(), so
            // they are either both made or neither; an early return added between them would break
            // that pairing.
            if (w_2.L()) {
                w_2.U(1266532232, changed, -1, "ui.screens.MovieDetailScreen.<anonymous> (MovieDetailsScreen.kt:816)")
            }
            val companion = androidx.compose.ui.d_2.c
            val fillSize = B_2.f(companion, 0.0f, 1, null)
            val theme = S9.h_2.a
            // The root fills its parent and gets theme.l(composer, 6).b() as background, the same
            // colour later used for the scrim stops and the episodes panel.
            val modifier = androidx.compose.foundation.b_2.d(fillSize, theme.l(composer, 6).b(), null, 2, null)
            val insetsModifier: androidx.compose.ui.d_2
            // In landscape the root gets no extra modifier (just companion); in portrait F0_2.e
            // applies the value from I0_2.c(A0_2.a, composer, 6), which paddedModifier then
            // appends after the background.
            if (isLandscape(landscapeState)) {
                composer.W(1661736432)
                composer.M()
                insetsModifier = companion
            } else {
                composer.W(1661737204)
                insetsModifier = F0_2.e(companion, I0_2.c(A0_2.a, composer, 6))
                composer.M()
            }
            val paddedModifier = modifier.d(insetsModifier)
            val empty = i0.m_2.a
            var previewHandler = composer.f()
            // Only the empty.a() marker triggers construction; no input is compared, so on later
            // passes whatever composer.f() returns is reused as the preview handler.
            if (previewHandler == empty.a()) {
                previewHandler = KeyDismissHandler(landscapeState)
                composer.N(previewHandler)
            }
            // previewHandler goes through a_2.b and keyHandler through a_2.a, in that order, each
            // cast to (Any) -> Boolean.
            val previewModifier = androidx.compose.ui.input.key.a_2.b(paddedModifier, previewHandler as (Any) -> Boolean)
            val controllerChanged = composer.k(controller)
            var keyHandler = composer.f()
            // Unlike the preview handler, FocusMoveKeyHandler is also rebuilt when
            // composer.k(controller) reports true, so the handler is tied to the current
            // controller whenever that check reports a change.
            if (controllerChanged || keyHandler == empty.a()) {
                keyHandler = FocusMoveKeyHandler(controller, landscapeState)
                composer.N(keyHandler)
            }
            val rootModifier = androidx.compose.ui.input.key.a_2.a(previewModifier, keyHandler as (Any) -> Boolean)
            val alignment = v0.e_2.a
            val rootPolicy = f_2.i(alignment.o(), false)
            // The updater compares this hash below. The same build sequence of policy, key hash,
            // locals, materialized modifier, factory and then updater writes repeats for every
            // node this method creates.
            val rootKeyHash = i0.h_2.b(composer, 0).hashCode()
            val rootLocals = composer.J()
            val rootMaterialized = c_2.e(composer, rootModifier)
            val nodes = U0.g_2.e_4
            val rootFactory = nodes.a()
            if (composer.x() == null) {
                i0.h_2.d()
            }
            composer.u()
            // composer.o() chooses between creating the node from rootFactory through composer.C
            // and calling composer.L; the updater writes that follow run in both cases.
            if (composer.o()) {
                composer.C(rootFactory)
            } else {
                composer.L()
            }
            val rootUpdater = l2_2.a(composer)
            l2_2.b(rootUpdater, rootPolicy, nodes.c())
            l2_2.b(rootUpdater, rootLocals, nodes.e())
            val rootSetHash = nodes.b()
            // The key hash is written only when rootUpdater.o() is true or rootUpdater.f() differs
            // from rootKeyHash, while policy, locals and the materialized modifier are written on
            // every pass.
            if (rootUpdater.o() || rootUpdater.f() != rootKeyHash) {
                rootUpdater.N(rootKeyHash)
                rootUpdater.p(rootKeyHash, rootSetHash)
            }
            l2_2.b(rootUpdater, rootMaterialized, nodes.d())
            val boxScope = androidx.compose.foundation.layout.k_2.a
            composer.W(493453191)
            // Content needs no error and either a result or a load in progress. Example: hasError
            // false, result null and isLoading false gives the error panel, as does any case with
            // hasError true, even while loading.
            if (!hasError && (result != null || isLoading)) {
                composer.W(461001088)
                composer.M()
                // The skeleton shows only while loading with no movie yet; once movie is non-null
                // the real layout is drawn even if isLoading is still true.
                if (isLoading && movie == null) {
                    composer.W(494040082)
                    MovieDetailSkeleton(isTablet(tabletState), horizontalPadding, composer, 0)
                    composer.M()
                    composer.M()
                } else {
                    composer.W(461001088)
                    composer.M()
                    // listState is created before the wide/standard split, so the same object is
                    // handed to whichever list is drawn on this pass.
                    val listState = X_2.c(0, 0, composer, 0, 3)
                    if (isWideLayout) {
                        // Side-by-side layout: details list plus an episodes panel
                        composer.W(494693066)
                        // With sidePanelWeight null the panel is given 0.35, while the list is
                        // given mainWeight; both weights go through B.t0_2.b on the same rowScope.
                        val sideWeight = sidePanelWeight ?: 0.35f
                        val rowModifier = androidx.compose.foundation.layout.w_2.p(B_2.f(companion, 0.0f, 1, null),
                            horizontalPadding, 0.0f, 2, null)
                        val rowPolicy = B.q0_2.b(B.d_2.a.p(q1.h_2.l(0f)), alignment.l(), composer, 6)
                        val rowKeyHash = i0.h_2.b(composer, 0).hashCode()
                        val rowLocals = composer.J()
                        val rowMaterialized = c_2.e(composer, rowModifier)
                        val rowFactory = nodes.a()
                        if (composer.x() == null) {
                            i0.h_2.d()
                        }
                        composer.u()
                        if (composer.o()) {
                            composer.C(rowFactory)
                        } else {
                            composer.L()
                        }
                        val rowUpdater = l2_2.a(composer)
                        l2_2.b(rowUpdater, rowPolicy, nodes.c())
                        l2_2.b(rowUpdater, rowLocals, nodes.e())
                        val rowSetHash = nodes.b()
                        if (rowUpdater.o() || rowUpdater.f() != rowKeyHash) {
                            rowUpdater.N(rowKeyHash)
                            rowUpdater.p(rowKeyHash, rowSetHash)
                        }
                        l2_2.b(rowUpdater, rowMaterialized, nodes.d())
                        val rowScope = B.u0_2.a
                        // The side panel's focus requester is made once and reused; the same
                        // object is linked from the list and attached to the panel, so both refer
                        // to one requester.
                        var sideFocus = composer.f()
                        if (sideFocus == empty.a()) {
                            sideFocus = androidx.compose.ui.focus.m_2()
                            composer.N(sideFocus)
                        }
                        val sidePanelFocusRequester = sideFocus as androidx.compose.ui.focus.m_2
                        val listModifier = o_2.a(B_2.d(B.t0_2.b(rowScope, companion, mainWeight, false, 2, null),
                            0.0f, 1, null))
                        var focusLink = composer.f()
                        // focusLink is built once and calls linkFocus, which passes
                        // sidePanelFocusRequester to properties.e for the list's i_2 properties.
                        if (focusLink == empty.a()) {
                            focusLink = { properties: i_2 -> linkFocus(sidePanelFocusRequester, properties) }
                            composer.N(focusLink)
                        }
                        val focusedListModifier = androidx.compose.ui.focus.k_2.a(listModifier, focusLink as (i_2) -> Unit)
                        // The Booleans are combined with or, not ||, so every composer call in
                        // this chain runs on each pass instead of stopping at the first true
                        // result; switching to || would skip the later checks. A field read by
                        // wideLayoutItems but absent from this chain does not on its own lead to a
                        // new lambda.
                        val itemsChanged = composer.c(showHeader) or composer.V(movie) or composer.V(trailerUrl) or
                            composer.V(streamUrl) or composer.n(playbackPosition) or composer.k(player) or
                            composer.k(trailers) or composer.k(downloadInfo) or composer.c(isFavorite) or
                            composer.V(selectedLanguage) or composer.V(onToggleFavorite) or
                            composer.V(onLanguageSelected) or composer.k(languages) or composer.V(onPlayTrailer) or
                            composer.V(onEpisodeSelected) or composer.V(onBack) or composer.k(episodes) or
                            composer.V(selectedEpisodeState) or composer.k(controller) or composer.c(compactMode) or
                            composer.V(description) or composer.k(navController) or composer.V(seasonLabel) or
                            composer.V(castTitle) or composer.c(showCast) or composer.V(onCastClick) or
                            composer.k(castMembers) or composer.V(reviewsState) or composer.c(showRecommendations) or
                            composer.V(recommendationsState)
                        var listContent = composer.f()
                        // A fresh lambda calling wideLayoutItems replaces the one from
                        // composer.f() only when a check above reported a change or only the
                        // empty.a() marker came back.
                        if (itemsChanged || listContent == empty.a()) {
                            listContent = { scope: D.L_2 -> wideLayoutItems(scope) }
                            composer.N(listContent)
                        }
                        // The list takes its mainWeight share, fills the height and carries the
                        // focus link; unlike the standard list it gets no content padding.
                        D.d_2.c(focusedListModifier, listState, null, false, null, null, null, false, null,
                            listContent as (D.L_2) -> Unit, composer, 0, 508)
                        // The episodes panel needs a movie whose mediaType is 2, at least one
                        // episode and compactMode off. Example: mediaType 2 with an empty episodes
                        // list draws nothing beside the list and only composer.W(1425774935) runs.
                        if (movie != null && movie.mediaType == 2 && !episodes.isEmpty() && !compactMode) {
                            composer.W(1462190356)
                            // The panel modifier applies the side weight and full height, then
                            // attaches sidePanelFocusRequester through n_2.a before the two o_2
                            // wrappers, so the requester linked from the list belongs to this
                            // panel.
                            val panelModifier = o_2.a(o_2.c(n_2.a(B_2.d(B.t0_2.b(rowScope, companion, sideWeight,
                                false, 2, null), 0.0f, 1, null), sidePanelFocusRequester), false, null, 3, null))
                            // Panel corners use 12, and the panel colour matches the root
                            // background.
                            val panelShape = J.g_2.c(q1.h_2.l(12f))
                            val panelColor = theme.l(composer, 6).b()
                            val panelContent = EpisodesPanel(movie, episodes, selectedSeasonState, onCastClick, seasons,
                                seasonLabel, watchedEpisodes, currentSeason, currentEpisode, streamUrl,
                                episodesFocusRequester, selectedEpisodeState)
                            val panelLambda = k_2.d(-864478923, true, panelContent, composer, 54)
                            h3_2.c(panelModifier, panelShape, panelColor, 0L, 0.0f, 0.0f, null, panelLambda, composer,
                                12582912, 120)
                        } else {
                            composer.W(1425774935)
                        }
                        composer.M()
                        composer.T()
                        composer.M()
                    } else {
                        // Standard layout: one full-size node holding the backdrop, the header
                        // and, in portrait only, the list, drawn in that order.
                        composer.W(499961485)
                        val boxModifier = B_2.f(companion, 0.0f, 1, null)
                        val boxPolicy = f_2.i(alignment.o(), false)
                        val boxKeyHash = i0.h_2.b(composer, 0).hashCode()
                        val boxLocals = composer.J()
                        val boxMaterialized = c_2.e(composer, boxModifier)
                        val boxFactory = nodes.a()
                        if (composer.x() == null) {
                            i0.h_2.d()
                        }
                        composer.u()
                        if (composer.o()) {
                            composer.C(boxFactory)
                        } else {
                            composer.L()
                        }
                        val boxUpdater = l2_2.a(composer)
                        l2_2.b(boxUpdater, boxPolicy, nodes.c())
                        l2_2.b(boxUpdater, boxLocals, nodes.e())
                        val boxSetHash = nodes.b()
                        if (boxUpdater.o() || boxUpdater.f() != boxKeyHash) {
                            boxUpdater.N(boxKeyHash)
                            boxUpdater.p(boxKeyHash, boxSetHash)
                        }
                        l2_2.b(boxUpdater, boxMaterialized, nodes.d())
                        if (movie != null) {
                            composer.W(-1203438115)
                            val backdropUrl = movie.backdrop?.url
                            // With no backdrop URL nothing is drawn here, so the header and list
                            // sit directly on the root background.
                            if (backdropUrl == null) {
                                composer.W(1348124100)
                                composer.M()
                            } else {
                                composer.W(1348124101)
                                val imageModifier = B_2.f(companion, 0.0f, 1, null)
                                val crop = S0.f_2.a.a()
                                // The image fills the box with the crop value from S0.f_2.a.a();
                                // the scrim drawn right after covers the same area.
                                m4.t_2.a(backdropUrl, null, imageModifier, null, null, null, crop, 0.0f, null, 0, false,
                                    composer, 1573296, 0, 1976)
                                val scrimModifier = B_2.f(companion, 0.0f, 1, null)
                                val brushCompanion = C0.h0_2.b
                                // Backdrop fades into the background colour towards the bottom
                                val scrimColors = listOf(
                                    C0.r0_2.j(C0.r0_2.n(theme.l(composer, 6).b(), 0.3f, 0.0f, 0.0f, 0.0f, 14, null)),
                                    C0.r0_2.j(C0.r0_2.n(theme.l(composer, 6).b(), 0.7f, 0.0f, 0.0f, 0.0f, 14, null)),
                                    C0.r0_2.j(theme.l(composer, 6).b()),
                                )
                                // The stops go from 0.3 to 0.7 to full opacity of the root
                                // background colour, so the gradient ends in exactly the colour
                                // behind the list.
                                f_2.b(androidx.compose.foundation.b_2.b(scrimModifier,
                                    C0.h0_2.a_2.k(brushCompanion, scrimColors, 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6,
                                    null), composer, 0)
                                composer.M()
                            }
                            composer.M()
                        } else {
                            composer.W(1309105858)
                            composer.M()
                        }
                        // The header needs a movie and showHeader on; otherwise
                        // composer.W(1309105858) is called, the same number the other empty
                        // branches in this box use.
                        if (movie != null && showHeader) {
                            composer.W(1349448545)
                            val headerModifier: androidx.compose.ui.d_2
                            // Landscape gives the header the full box on a black fill with 1000
                            // passed to v0.p_2.a; portrait gives it full width, headerHeight as
                            // height, alignment.m() within the box and 100 passed to v0.p_2.a.
                            if (isLandscape(landscapeState)) {
                                headerModifier = v0.p_2.a(androidx.compose.foundation.b_2.d(B_2.f(companion, 0.0f, 1,
                                    null), C0.r0_2.b.a(), null, 2, null), 1000.0f)
                            } else {
                                val widthModifier = B_2.h(companion, 0.0f, 1, null)
                                headerModifier = v0.p_2.a(boxScope.b(B_2.i(widthModifier, headerHeight), alignment.m()),
                                    100.0f)
                            }
                            val headerPolicy = f_2.i(alignment.o(), false)
                            val headerKeyHash = i0.h_2.b(composer, 0).hashCode()
                            val headerLocals = composer.J()
                            val headerMaterialized = c_2.e(composer, headerModifier)
                            val headerFactory = nodes.a()
                            if (composer.x() == null) {
                                i0.h_2.d()
                            }
                            composer.u()
                            if (composer.o()) {
                                composer.C(headerFactory)
                            } else {
                                composer.L()
                            }
                            val headerUpdater = l2_2.a(composer)
                            l2_2.b(headerUpdater, headerPolicy, nodes.c())
                            l2_2.b(headerUpdater, headerLocals, nodes.e())
                            val headerSetHash = nodes.b()
                            if (headerUpdater.o() || headerUpdater.f() != headerKeyHash) {
                                headerUpdater.N(headerKeyHash)
                                headerUpdater.p(headerKeyHash, headerSetHash)
                            }
                            l2_2.b(headerUpdater, headerMaterialized, nodes.d())
                            // Both branches call MovieDetailHeader with identical arguments; they
                            // differ only in the number handed to composer.W.
                            if (trailerUrl.length > 0) {
                                composer.W(-628197466)
                                MovieDetailHeader(movie, trailerUrl, streamUrl, player, colors, trailers, downloadInfo,
                                    isFavorite, selectedLanguage, onToggleFavorite, onLanguageSelected, languages,
                                    onPlayTrailer, onEpisodeSelected, onBack, playerState, episodesFocusRequester,
                                    episodes, selectedEpisodeState, controller, playbackPosition, playbackState,
                                    tabletState, landscapeState, isLandscape(landscapeState), composer, 0)
                                composer.M()
                            } else {
                                composer.W(-628108186)
                                MovieDetailHeader(movie, trailerUrl, streamUrl, player, colors, trailers, downloadInfo,
                                    isFavorite, selectedLanguage, onToggleFavorite, onLanguageSelected, languages,
                                    onPlayTrailer, onEpisodeSelected, onBack, playerState, episodesFocusRequester,
                                    episodes, selectedEpisodeState, controller, playbackPosition, playbackState,
                                    tabletState, landscapeState, isLandscape(landscapeState), composer, 0)
                                composer.M()
                            }
                            composer.T()
                        } else {
                            composer.W(1309105858)
                        }
                        composer.M()
                        // In landscape the standard layout has no list, so only the backdrop and
                        // header remain in this box.
                        if (!isLandscape(landscapeState)) {
                            composer.W(1350564142)
                            val listModifier = B_2.f(companion, 0.0f, 1, null)
                            // The list starts below the header when one is shown
                            val topPadding = if (showHeader) q1.h_2.l(headerHeight + q1.h_2.l(12f)) else q1.h_2.l(12f)
                            val bottomPadding = q1.h_2.l(24f)
                            // Example: headerHeight 300 with showHeader on gives a top padding of
                            // 312; with showHeader off it is 12. Bottom is 24 either way, and both
                            // sides use horizontalPadding.
                            val contentPadding = androidx.compose.foundation.layout.w_2.h(horizontalPadding, topPadding,
                                horizontalPadding, bottomPadding)
                            // Same non-short-circuit or chain as in the wide layout, but over the
                            // fields standardLayoutItems reads, such as genres, seasons,
                            // watchedEpisodes and the current season and episode.
                            val itemsChanged = composer.V(movie) or composer.c(compactMode) or
                                composer.V(description) or composer.k(navController) or composer.k(genres) or
                                composer.k(trailers) or composer.c(isFavorite) or composer.V(selectedLanguage) or
                                composer.V(onToggleFavorite) or composer.V(onLanguageSelected) or
                                composer.k(languages) or composer.V(seasonLabel) or composer.V(onPlayTrailer) or
                                composer.V(castTitle) or composer.c(showCast) or composer.V(onCastClick) or
                                composer.k(castMembers) or composer.k(episodes) or composer.c(showRecommendations) or
                                composer.V(selectedSeasonState) or composer.k(seasons) or
                                composer.k(watchedEpisodes) or composer.V(currentSeason) or
                                composer.V(currentEpisode) or composer.V(selectedEpisodeState) or
                                composer.V(streamUrl) or composer.V(reviewsState) or composer.V(recommendationsState)
                            var listContent = composer.f()
                            if (itemsChanged || listContent == empty.a()) {
                                listContent = { scope: D.L_2 -> standardLayoutItems(scope) }
                                composer.N(listContent)
                            }
                            // Unlike the wide list, this one fills the box and gets
                            // contentPadding, so its first item starts below the header drawn
                            // earlier in the same box.
                            D.d_2.c(listModifier, listState, contentPadding, false, null, null, null, false, null,
                                listContent as (D.L_2) -> Unit, composer, 6, 504)
                        } else {
                            composer.W(1309105858)
                        }
                        composer.M()
                        composer.T()
                        composer.M()
                    }
                    // The overlay is only for landscape wide layouts with a movie: after the
                    // layout above, inside the same root node, it draws a black full-size node
                    // holding a header that is told it is landscape.
                    if (movie != null && isLandscape(landscapeState) && isWideLayout) {
                        composer.W(505398575)
                        val overlayModifier = B_2.f(companion, 0.0f, 1, null)
                        val colorCompanion = C0.r0_2.b
                        val blackModifier = androidx.compose.foundation.b_2.d(overlayModifier, colorCompanion.a(), null,
                            2, null)
                        val overlayPolicy = f_2.i(alignment.o(), false)
                        val overlayKeyHash = i0.h_2.b(composer, 0).hashCode()
                        val overlayLocals = composer.J()
                        val overlayMaterialized = c_2.e(composer, blackModifier)
                        val overlayFactory = nodes.a()
                        if (composer.x() == null) {
                            i0.h_2.d()
                        }
                        composer.u()
                        if (composer.o()) {
                            composer.C(overlayFactory)
                        } else {
                            composer.L()
                        }
                        val overlayUpdater = l2_2.a(composer)
                        l2_2.b(overlayUpdater, overlayPolicy, nodes.c())
                        l2_2.b(overlayUpdater, overlayLocals, nodes.e())
                        val overlaySetHash = nodes.b()
                        if (overlayUpdater.o() || overlayUpdater.f() != overlayKeyHash) {
                            overlayUpdater.N(overlayKeyHash)
                            overlayUpdater.p(overlayKeyHash, overlaySetHash)
                        }
                        l2_2.b(overlayUpdater, overlayMaterialized, nodes.d())
                        // As in the standard header, both branches pass the same arguments, here
                        // with true as the landscape flag and 6 as the last int instead of
                        // isLandscape(landscapeState) and 0.
                        if (trailerUrl.length > 0) {
                            composer.W(-1834389858)
                            MovieDetailHeader(movie, trailerUrl, streamUrl, player, colors, trailers, downloadInfo,
                                isFavorite, selectedLanguage, onToggleFavorite, onLanguageSelected, languages,
                                onPlayTrailer, onEpisodeSelected, onBack, playerState, episodesFocusRequester, episodes,
                                selectedEpisodeState, controller, playbackPosition, playbackState, tabletState,
                                landscapeState, true, composer, 6)
                            composer.M()
                        } else {
                            composer.W(-1834324386)
                            MovieDetailHeader(movie, trailerUrl, streamUrl, player, colors, trailers, downloadInfo,
                                isFavorite, selectedLanguage, onToggleFavorite, onLanguageSelected, languages,
                                onPlayTrailer, onEpisodeSelected, onBack, playerState, episodesFocusRequester, episodes,
                                selectedEpisodeState, controller, playbackPosition, playbackState, tabletState,
                                landscapeState, true, composer, 6)
                            composer.M()
                        }
                        // The dimmed loading layer shows while the movie is loading or the player
                        // is buffering. Example: isLoading false and isBuffering true still draws
                        // it; only both false skips it.
                        if (!isLoading && !isBuffering) {
                            composer.W(-1878964262)
                            composer.M()
                        } else {
                            composer.W(-1834187211)
                            // Black at 0.7 alpha fills the overlay, and its child column is placed
                            // with alignment.e().
                            val dimModifier = androidx.compose.foundation.b_2.d(B_2.f(companion, 0.0f, 1, null),
                                C0.r0_2.n(colorCompanion.a(), 0.7f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null)
                            val centerPolicy = f_2.i(alignment.e(), false)
                            val centerKeyHash = i0.h_2.b(composer, 0).hashCode()
                            val centerLocals = composer.J()
                            val centerMaterialized = c_2.e(composer, dimModifier)
                            val centerFactory = nodes.a()
                            if (composer.x() == null) {
                                i0.h_2.d()
                            }
                            composer.u()
                            if (composer.o()) {
                                composer.C(centerFactory)
                            } else {
                                composer.L()
                            }
                            val centerUpdater = l2_2.a(composer)
                            l2_2.b(centerUpdater, centerPolicy, nodes.c())
                            l2_2.b(centerUpdater, centerLocals, nodes.e())
                            val centerSetHash = nodes.b()
                            if (centerUpdater.o() || centerUpdater.f() != centerKeyHash) {
                                centerUpdater.N(centerKeyHash)
                                centerUpdater.p(centerKeyHash, centerSetHash)
                            }
                            l2_2.b(centerUpdater, centerMaterialized, nodes.d())
                            val horizontalCenter = alignment.g()
                            val columnPolicy = B.l_2.a(B.d_2.a.i(), horizontalCenter, composer, 48)
                            val columnKeyHash = i0.h_2.b(composer, 0).hashCode()
                            val columnLocals = composer.J()
                            val columnMaterialized = c_2.e(composer, companion)
                            val columnFactory = nodes.a()
                            if (composer.x() == null) {
                                i0.h_2.d()
                            }
                            composer.u()
                            if (composer.o()) {
                                composer.C(columnFactory)
                            } else {
                                composer.L()
                            }
                            val columnUpdater = l2_2.a(composer)
                            l2_2.b(columnUpdater, columnPolicy, nodes.c())
                            l2_2.b(columnUpdater, columnLocals, nodes.e())
                            val columnSetHash = nodes.b()
                            if (columnUpdater.o() || columnUpdater.f() != columnKeyHash) {
                                columnUpdater.N(columnKeyHash)
                                columnUpdater.p(columnKeyHash, columnSetHash)
                            }
                            l2_2.b(columnUpdater, columnMaterialized, nodes.d())
                            // The column holds e0.l2_2.r, then B.v0_2.a with a modifier of 16,
                            // then the text, all placed with alignment.g().
                            e0.l2_2.r(null, theme.l(composer, 6).f(), 0.0f, 0L, 0, 0.0f, composer, 0, 61)
                            B.v0_2.a(B_2.i(companion, q1.h_2.l(16f)), composer, 6)
                            val white = colorCompanion.i()
                            val loadingStyle = theme.o(composer, 6).a()
                            Z3_2.j("Loading video...", null, white, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, loadingStyle, composer, 390, 0, 131066)
                            composer.T()
                            composer.T()
                            composer.M()
                        }
                        composer.T()
                        composer.M()
                    } else {
                        composer.W(461001088)
                        composer.M()
                    }
                    // InitialFocusEffect is made once and given to b0_2.e with Unit as key, a
                    // value that never changes, so nothing in this method rebuilds or re-keys it.
                    var focusEffect = composer.f()
                    if (focusEffect == empty.a()) {
                        focusEffect = InitialFocusEffect(initialFocusRequester, null)
                        composer.N(focusEffect)
                    }
                    b0_2.e(Unit, focusEffect as suspend CoroutineScope.() -> Unit, composer, 6)
                    // promotion and promotionTrigger are both read from
                    // screenUiState(screenState); a null promotion keeps the popup below from
                    // showing.
                    val promotion = screenUiState(screenState).promotion
                    val movieIdChanged = composer.V(movie?.id)
                    var showRoll = composer.f()
                    // The roll is redone when composer.V(movie?.id) reports a change.
                    // Random.nextFloat() returns a value in [0, 1), so the result is true with
                    // probability 0.85; a draw of 0.9, for example, gives false and the popup
                    // starts hidden for that movie.
                    if (movieIdChanged || showRoll == empty.a()) {
                        // Decided once per movie whether the promotion may appear
                        showRoll = Random.nextFloat() < 0.85f
                        composer.N(showRoll)
                    }
                    val mayShowPromotion = showRoll as Boolean
                    val movieIdChangedForState = composer.V(movie?.id)
                    var popupHolder = composer.f()
                    if (movieIdChangedForState || popupHolder == empty.a()) {
                        // The popup flag is recreated, with the roll as initial value, on the same
                        // movie-id check, so switching movies replaces a dismissed flag with the
                        // new movie's roll.
                        popupHolder = U1_2.i(mayShowPromotion, null, 2, null)
                        composer.N(popupHolder)
                    }
                    val popupVisible = popupHolder as i0.C0_2<Boolean>
                    val promotionTrigger = screenUiState(screenState).promotionTrigger
                    // PromotionTriggerEffect is rebuilt when screenState or the popup holder
                    // reports a change, and is handed to b0_2.e keyed on promotionTrigger.
                    val triggerChanged = composer.V(screenState) or composer.V(popupVisible)
                    var triggerEffect = composer.f()
                    if (triggerChanged || triggerEffect == empty.a()) {
                        triggerEffect = PromotionTriggerEffect(screenState, popupVisible, null)
                        composer.N(triggerEffect)
                    }
                    b0_2.e(promotionTrigger, triggerEffect as suspend CoroutineScope.() -> Unit, composer, 0)
                    // The schedule effect is keyed on promotion id, movie id, current popup
                    // visibility and orientation, so a change to any of these gives b0_2.h a
                    // different key array.
                    val effectKeys = arrayOf<Any?>(promotion?.id, movie?.id, popupShown(popupVisible),
                        isLandscape(landscapeState))
                    // The effect object itself is rebuilt only for a new holder or promotion;
                    // landscapeState is passed in but not checked here.
                    val scheduleChanged = composer.V(popupVisible) or composer.V(promotion)
                    var scheduleEffect = composer.f()
                    if (scheduleChanged || scheduleEffect == empty.a()) {
                        // 21600000 ms = six hours
                        scheduleEffect = PromotionScheduleEffect(promotion, 21600000L, popupVisible, landscapeState, null)
                        composer.N(scheduleEffect)
                    }
                    b0_2.h(effectKeys, scheduleEffect as suspend CoroutineScope.() -> Unit, composer, 0)
                    // The banner needs a promotion, the flag set and portrait orientation;
                    // rotating to landscape hides it here without touching the flag.
                    if (promotion != null && popupShown(popupVisible) && !isLandscape(landscapeState)) {
                        composer.W(508541851)
                        val style = PromotionStyle.POPUP
                        val dismissChanged = composer.V(popupVisible)
                        var onDismiss = composer.f()
                        if (dismissChanged || onDismiss == empty.a()) {
                            // Dismissing sets the flag to false through clearFlag; the lambda is
                            // rebuilt only when composer.V(popupVisible) reports a change.
                            onDismiss = { clearFlag(popupVisible) }
                            composer.N(onDismiss)
                        }
                        val dismiss = onDismiss as () -> Unit
                        val actionChanged = composer.V(popupVisible)
                        var onAction = composer.f()
                        if (actionChanged || onAction == empty.a()) {
                            // The action callback also just clears the flag; clearFlagWithResult
                            // drops the String it receives.
                            onAction = { value: String -> clearFlagWithResult(popupVisible, value) }
                            composer.N(onAction)
                        }
                        // The banner gets POPUP style, both callbacks, false as its fifth argument
                        // and a full-size modifier.
                        PromotionBanner(promotion, style, dismiss, onAction as (String) -> Unit, false,
                            B_2.f(companion, 0.0f, 1, null), composer, 196656, 16)
                    } else {
                        composer.W(461001088)
                    }
                    composer.M()
                    composer.M()
                }
            } else {
                // Error panel: a full-size node padded by horizontalPadding on the sides, with a
                // centered column holding a title and a message in the theme.l colours j() and
                // k().
                composer.W(493030722)
                val errorModifier = androidx.compose.foundation.layout.w_2.p(B_2.f(companion, 0.0f, 1, null),
                    horizontalPadding, 0.0f, 2, null)
                val errorPolicy = f_2.i(alignment.e(), false)
                val errorKeyHash = i0.h_2.b(composer, 0).hashCode()
                val errorLocals = composer.J()
                val errorMaterialized = c_2.e(composer, errorModifier)
                val errorFactory = nodes.a()
                if (composer.x() == null) {
                    i0.h_2.d()
                }
                composer.u()
                if (composer.o()) {
                    composer.C(errorFactory)
                } else {
                    composer.L()
                }
                val errorUpdater = l2_2.a(composer)
                l2_2.b(errorUpdater, errorPolicy, nodes.c())
                l2_2.b(errorUpdater, errorLocals, nodes.e())
                val errorSetHash = nodes.b()
                if (errorUpdater.o() || errorUpdater.f() != errorKeyHash) {
                    errorUpdater.N(errorKeyHash)
                    errorUpdater.p(errorKeyHash, errorSetHash)
                }
                l2_2.b(errorUpdater, errorMaterialized, nodes.d())
                val horizontalCenter = alignment.g()
                val columnPolicy = B.l_2.a(B.d_2.a.i(), horizontalCenter, composer, 48)
                val columnKeyHash = i0.h_2.b(composer, 0).hashCode()
                val columnLocals = composer.J()
                val columnMaterialized = c_2.e(composer, companion)
                val columnFactory = nodes.a()
                if (composer.x() == null) {
                    i0.h_2.d()
                }
                composer.u()
                if (composer.o()) {
                    composer.C(columnFactory)
                } else {
                    composer.L()
                }
                val columnUpdater = l2_2.a(composer)
                l2_2.b(columnUpdater, columnPolicy, nodes.c())
                l2_2.b(columnUpdater, columnLocals, nodes.e())
                val columnSetHash = nodes.b()
                if (columnUpdater.o() || columnUpdater.f() != columnKeyHash) {
                    columnUpdater.N(columnKeyHash)
                    columnUpdater.p(columnKeyHash, columnSetHash)
                }
                l2_2.b(columnUpdater, columnMaterialized, nodes.d())
                val titleStyle = theme.o(composer, 6).f()
                Z3_2.j("Movie not found", null, theme.l(composer, 6).j(), null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131066)
                B.v0_2.a(B_2.i(companion, q1.h_2.l(8f)), composer, 6)
                val messageStyle = theme.o(composer, 6).a()
                Z3_2.j("Unable to load movie details", null, theme.l(composer, 6).k(), null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 6, 0, 131066)
                composer.T()
                composer.T()
                composer.M()
                composer.M()
            }
            composer.T()
            if (w_2.L()) {
                w_2.T()
            }
        } else {
            // When composer.F returns false nothing is emitted, and composer.B() is the only call
            // made in this pass.
            composer.B()
        }
    }

    // Lets the class be called as a two-argument function; all work happens in renderContent.
    override fun invoke(composer: i0.m_2, changed: Int) {
        renderContent(composer, changed)
    }

    // Adds the wide list's items in order: header, actions (portrait and compact only), details
    // (portrait only), cast, reviews, related and footer. Each item is built with its own fixed
    // number in k_2.b and added through D.L_2.d. Example: landscape with compactMode on yields
    // five items, namely header, cast, reviews, related and footer.
    private fun wideLayoutItems(scope: D.L_2) {
        D.L_2.d(scope, null, null,
            k_2.b(-1607096266, true,
                WideHeaderItem(showHeader, initialFocusRequester, landscapeState, headerFocusRequester, movie,
                    trailerUrl, streamUrl, player, colors, trailers, downloadInfo, isFavorite, selectedLanguage,
                    onToggleFavorite, onLanguageSelected, languages, onPlayTrailer, onEpisodeSelected, onBack,
                    playerState, episodesFocusRequester, episodes, selectedEpisodeState, controller, playbackPosition,
                    playbackState, tabletState)), 3, null)
        if (!isLandscape(landscapeState) && compactMode) {
            D.L_2.d(scope, null, null,
                k_2.b(-1183184133, true, WideActionsItem(movie, description, navController, descriptionExpanded)), 3,
                null)
        }
        if (!isLandscape(landscapeState)) {
            D.L_2.d(scope, null, null,
                k_2.b(-1249991388, true,
                    WideDetailsItem(compactMode, headerFocusRequester, episodesFocusRequester, trailers, isFavorite,
                        selectedLanguage, onToggleFavorite, onLanguageSelected, languages, seasonLabel,
                        onPlayTrailer)), 3, null)
        }
        // Unlike the standard list, cast, reviews, related and footer here are added without any
        // movie check, and the builders get movie even when it is null.
        D.L_2.d(scope, null, null,
            k_2.b(-607658081, true,
                WideCastItem(movie, castTitle, compactMode, showCast, castItemWidth, castFocusRequester, onCastClick,
                    castMembers, trailers, recommendationsFocusRequester, episodesFocusRequester)), 3, null)
        D.L_2.d(scope, null, null, k_2.b(-1911606786, true, WideReviewsItem(reviewsState)), 3, null)
        D.L_2.d(scope, null, null,
            k_2.b(1079411805, true, WideRelatedItem(movie, compactMode, showRecommendations, episodes)), 3, null)
        D.L_2.d(scope, null, null,
            k_2.b(-224536900, true, WideFooterItem(navController, recommendationsState)), 3, null)
    }

    // Adds the portrait list's items; most need a non-null movie, but cast, episodes and footer
    // are added regardless. Example: movie set, compactMode off and isTablet false give seven
    // items: overview, details, cast, episodes, reviews, related and footer.
    private fun standardLayoutItems(scope: D.L_2) {
        if (movie != null && compactMode) {
            D.L_2.d(scope, null, null,
                k_2.b(-613745539, true, ActionsItem(movie, description, navController, descriptionExpanded)), 3, null)
        }
        // isTablet picks exactly one of OverviewItem (with genres) and TabletOverviewItem, and
        // both need a movie.
        if (movie != null && !isTablet(tabletState)) {
            D.L_2.d(scope, null, null, k_2.b(244823910, true, OverviewItem(movie, genres)), 3, null)
        }
        if (movie != null && isTablet(tabletState)) {
            D.L_2.d(scope, null, null, k_2.b(1446960901, true, TabletOverviewItem(movie)), 3, null)
        }
        if (movie != null) {
            D.L_2.d(scope, null, null,
                k_2.b(-1645869404, true,
                    DetailsItem(compactMode, headerFocusRequester, episodesFocusRequester, trailers, isFavorite,
                        selectedLanguage, onToggleFavorite, onLanguageSelected, languages, seasonLabel,
                        onPlayTrailer)), 3, null)
        }
        D.L_2.d(scope, null, null,
            k_2.b(1723567096, true,
                CastItem(movie, castTitle, compactMode, showCast, castItemWidth, castFocusRequester, onCastClick,
                    castMembers, trailers, recommendationsFocusRequester, episodesFocusRequester)), 3, null)
        // EpisodesItem is added without checks here and receives every episode-related field,
        // including the season and episode selection holders and the focus requester.
        D.L_2.d(scope, null, null,
            k_2.b(134370337, true,
                EpisodesItem(movie, episodes, showRecommendations, compactMode, selectedSeasonState, onCastClick,
                    seasons, seasonLabel, watchedEpisodes, currentSeason, currentEpisode, streamUrl,
                    episodesFocusRequester, selectedEpisodeState)), 3, null)
        if (movie != null) {
            D.L_2.d(scope, null, null, k_2.b(-443732413, true, ReviewsItem(reviewsState)), 3, null)
        }
        if (movie != null) {
            D.L_2.d(scope, null, null,
                k_2.b(758404578, true, RelatedItem(movie, compactMode, showRecommendations, episodes)), 3, null)
        }
        D.L_2.d(scope, null, null, k_2.b(1336507328, true, FooterItem(navController, recommendationsState)), 3, null)
    }

    companion object {
        /**
         * Reads the popup flag from the holder's value; the companion's own reads and writes of
         * that flag all go through popupShown and updatePopupShown.
         */
        private fun popupShown(state: i0.C0_2<Boolean>): Boolean = state.value

        private fun updatePopupShown(state: i0.C0_2<Boolean>, shown: Boolean) {
            state.value = shown
        }

        /**
         * Static entry points for code outside this class to read and set the same flag, wrapping
         * the private helpers unchanged.
         */
        @JvmStatic
        fun isPopupShown(state: i0.C0_2<Boolean>): Boolean = popupShown(state)

        @JvmStatic
        fun setPopupShown(state: i0.C0_2<Boolean>, shown: Boolean) {
            updatePopupShown(state, shown)
        }

        /**
         * Used by the focus-properties lambda in the wide layout; it hands the side panel's
         * requester to properties.e.
         */
        private fun linkFocus(requester: androidx.compose.ui.focus.m_2, properties: i_2) {
            properties.e(requester)
        }

        private fun clearFlag(flag: i0.C0_2<Boolean>) {
            updatePopupShown(flag, false)
        }

        /**
         * Has the same effect as clearFlag; value is not used.
         */
        private fun clearFlagWithResult(flag: i0.C0_2<Boolean>, value: String) {
            updatePopupShown(flag, false)
        }
    }
}
