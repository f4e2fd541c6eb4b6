package app.music

import androidx.lifecycle.ViewModel

/**
 * The Music tab's view model. MainScreen creates it and hands it to the tab's content; nothing in
 * the app reads a member of it, and no server call for music exists (model/music holds only the
 * reply shapes), so it carries no state.
 */
class MusicViewModel : ViewModel()
