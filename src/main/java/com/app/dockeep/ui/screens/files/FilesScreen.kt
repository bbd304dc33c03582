/*
 * Shows a browsable list of the documents in one folder, given as a URI, with search, sorting,
 * multi-selection and file actions. The file list, folder list, loading flag and sort type come
 * from a MainViewModel scoped to the activity, so every FilesScreen in that activity shares one
 * instance. Remembered local flags decide which sheet, dialog or top bar is visible, and every
 * action works on actionItems. Two activity-result launchers send their results back to the view
 * model. Loading runs once when the screen enters composition, and again through an effect keyed
 * on the lifecycle state whose body is built by LoadOnResume.
 */
package com.app.dockeep.ui.screens.files

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.app.dockeep.model.DocumentItem
import com.app.dockeep.ui.MainViewModel
import com.app.dockeep.ui.components.AppSearchBar
import com.app.dockeep.ui.components.LoadingDialog
import com.app.dockeep.ui.components.OptionsBottomSheet
import com.app.dockeep.ui.components.SortBottomSheet
import com.app.dockeep.ui.screens.files.components.Dialogs
import com.app.dockeep.ui.screens.files.components.FilesEmptyState
import com.app.dockeep.ui.screens.files.components.FilesFAB
import com.app.dockeep.ui.screens.files.components.FilesTopBar
import com.app.dockeep.ui.screens.files.components.SelectAllCheckbox
import com.app.dockeep.ui.screens.files.components.SelectionTopBar
import com.app.dockeep.utils.Helper

@Composable
fun FilesScreen(
    path: String,
    uri: String,
    navController: NavController,
    onNavigate: (uri: String, name: String) -> Unit
) {
    // The cast throws if there is no current activity or it is not a ComponentActivity.
    val activity = LocalActivity.current as ComponentActivity
    // Passing the activity as the ViewModelStoreOwner is what gives screens for different folders
    // the same view model and its state.
    val viewModel: MainViewModel = hiltViewModel(activity)

    // The whole ActivityResult goes to setContentPathUri; in this file the launcher is only handed
    // to LoadOnResume.
    val contentPathLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.setContentPathUri(result)
        }

    // Launched by the FAB with Helper.openDocumentIntent; the picked result is copied into this
    // screen's folder uri.
    val copyLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.loadAndCopyFiles(uri, result)
        }

    val context = LocalContext.current
    val topAppBarState = rememberTopAppBarState()
    // enterAlways hides the top bar on any downward scroll and shows it again on any upward
    // scroll; it only works because the Scaffold modifier below attaches its
    // nestedScrollConnection.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(topAppBarState)


    var showDeleteDialog by remember { mutableStateOf(false) }
    var showRenameDialog by remember { mutableStateOf(false) }
    // These states are kept as MutableState objects, not just delegates, so they can be passed to
    // FileRowContent, which can change them from inside a row.
    val showOptionsSheetState = remember { mutableStateOf(false) }
    var showOptionsSheet by showOptionsSheetState
    var showFolderPicker by remember { mutableStateOf(false) }
    var showSortSheet by remember { mutableStateOf(false) }
    var isCopyMode by remember { mutableStateOf(false) }
    var showNewFolderDialog by remember { mutableStateOf(false) }
    val singleSelectedItemState = remember { mutableStateOf<DocumentItem?>(null) }
    var singleSelectedItem by singleSelectedItemState
    val searchQuery = remember { mutableStateOf("") }
    val isInSelectionModeState = remember { mutableStateOf(false) }
    var isInSelectionMode by isInSelectionModeState
    // A snapshot list, so add, remove and clear cause recomposition, and its size can key the
    // effect below.
    val selectedItems = remember { mutableStateListOf<DocumentItem>() }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Lifecycle changes become Compose state here, which is what restarts the lifecycle-keyed
    // effect inside the Scaffold.
    val lifecycleState = lifecycleOwner.lifecycle.currentStateFlow.collectAsState()
    val documentItems by viewModel.files
    val foldersList by viewModel.folders
    val isLoading by viewModel.loading

    val resetSelectionMode = {
        isInSelectionMode = false
        selectedItems.clear()
    }
    // Actions apply to the selection, or to the single item picked from the options sheet
    val actionItems = selectedItems.ifEmpty { singleSelectedItem?.let { listOf(it) } ?: emptyList() }
    // Keyed on Unit, so it runs once each time the screen enters composition. If loadFiles throws,
    // the exception is discarded and resetSelectionMode is skipped.
    LaunchedEffect(Unit) {
        try {
            viewModel.loadFiles(uri)
            resetSelectionMode()
        } catch (_: Exception) {
        }
    }
    // Leaves selection mode when the last selected item is removed. For example, with one item
    // selected, deselecting it makes the size 0, and the mode turns off.
    LaunchedEffect(isInSelectionMode, selectedItems.size) {
        if (isInSelectionMode && selectedItems.isEmpty()) {
            isInSelectionMode = false
        }
    }
    // Enabled only when there is something to undo. On the root screen outside selection mode, the
    // back press goes to the system's default handling.
    BackHandler(enabled = navController.previousBackStackEntry != null || isInSelectionMode) {
        if (isInSelectionMode) {
            resetSelectionMode()
        } else {
            navController.popBackStack()
        }
    }

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            if (isInSelectionMode) {
                // The options button records the first selected item as singleSelectedItem, which
                // rename uses. actionItems still prefers the whole selection.
                SelectionTopBar(
                    selectedItems = selectedItems,
                    onDeselectAll = resetSelectionMode,
                    onOptionsClick = {
                        showOptionsSheet = true
                        singleSelectedItem = selectedItems[0]
                    }
                )
            } else {
                // canNavigateUp uses the same back-stack test as the BackHandler, so the up arrow
                // and the back press agree.
                FilesTopBar(
                    path = path,
                    canNavigateUp = navController.previousBackStackEntry != null,
                    scrollBehavior = scrollBehavior,
                    onAddFolder = { showNewFolderDialog = true },
                    onNavigateUp = { navController.popBackStack() },
                    onNavigateSettings = { navController.navigate("settings") },
                    onSortClick = { showSortSheet = true }
                )
            }
        },
        floatingActionButton = {
            FilesFAB(onAddFiles = { copyLauncher.launch(Helper.openDocumentIntent) })
        }
    ) { innerPadding ->
        LaunchedEffect(
            lifecycleState.value,
            LoadOnResume(
                viewModel,
                contentPathLauncher,
                uri,
                resetSelectionMode,
                lifecycleState,
                searchQuery
            )
        )

        // Picking a sort calls sortFiles and closes the sheet. The current choice is read back
        // from viewModel.sortType.
        if (showSortSheet) {
            SortBottomSheet(
                currentSort = viewModel.sortType,
                onDismiss = { showSortSheet = false },
                onSortSelected = {
                    viewModel.sortFiles(it)
                    showSortSheet = false
                }
            )
        }

        // Open and share run at once through Helper with the context. Delete, rename and export
        // only raise flags. Export stores the copy mode and opens the folder picker, which reads
        // actionItems again when a folder is chosen.
        if (showOptionsSheet) {
            OptionsBottomSheet(
                selectedItems = actionItems,
                onDismiss = { showOptionsSheet = false },
                onOpenFile = { openDoc ->
                    Helper.openDocument(context, openDoc.uri, openDoc.mimeType)
                },
                onShareFile = { docs ->
                    val uris = docs.map { it.uri }
                    val mimeTypes = docs.map { it.mimeType }
                    Helper.shareDocument(context, uris, mimeTypes)
                },
                onDeleteAction = { showDeleteDialog = true },
                onRenameAction = { showRenameDialog = true },
                onExport = { exportedFiles, copyMode ->
                    isCopyMode = copyMode
                    showFolderPicker = true
                }
            )
        }

        // All dialogs are drawn from the flags set above. Delete sends the URIs of actionItems for
        // the current folder and then clears the selection. Choosing a folder calls importFiles
        // with isImport false and the copy mode stored from the sheet.
        Dialogs(
            showDeleteDialog = showDeleteDialog,
            onDismissDeleteDialog = { showDeleteDialog = false },
            onDeleteConfirm = {
                viewModel.deleteFiles(uri, actionItems.map { it.uri })
                showDeleteDialog = false
                resetSelectionMode()
            },
            showNewFolderDialog = showNewFolderDialog,
            onDismissNewFolderDialog = { showNewFolderDialog = false },
            onNewFolderCreateConfirm = { newFolderName ->
                viewModel.createFolder(uri, newFolderName)
                showNewFolderDialog = false
            },
            showRenameDialog = showRenameDialog,
            onDismissRenameDialog = { showRenameDialog = false },
            onRenameConfirm = { newName ->
                singleSelectedItem?.uri?.let {
                    // The first argument is this screen's folder uri and the second is the item to
                    // rename. If singleSelectedItem is null, nothing is renamed, but the dialog
                    // still closes.
                    viewModel.renameFile(uri, it, newName)
                }
                showRenameDialog = false
            },
            showFolderPicker = showFolderPicker,
            onDismissFolderPicker = { showFolderPicker = false },
            onFolderSelected = { selectedUri ->
                viewModel.importFiles(
                    sourcePaths = actionItems.map { it.uri },
                    destinationTreeUri = selectedUri,
                    isImport = false,
                    isCopyMode = isCopyMode,
                    initialTreeUriStr = uri
                )
                showFolderPicker = false
                resetSelectionMode()
            },
            isCopyMode = isCopyMode,
            folders = foldersList,
            navTreeUriStr = uri,
            selectedItems = actionItems
        )
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)) {
            // The search bar is hidden in selection mode. Each edit stores the query, which
            // LoadOnResume also holds, and searches within the current folder.
            if (!isInSelectionMode) {
                AppSearchBar(
                    onSearchQueryChange = {
                        searchQuery.value = it
                        viewModel.searchFiles(it, uri)
                    },
                    searchQuery = searchQuery.value,
                )
            }

            // Drawn while the view model's loading flag is true, on top of the list, which stays
            // composed.
            if (isLoading) {
                LoadingDialog()
            }

            // The empty state goes above the list rather than replacing it, so the header and the
            // trailing spacer still render.
            if (documentItems.isEmpty()) {
                FilesEmptyState()
            }

            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize()
                ) {
                    if (isInSelectionMode) {
                        item {
                            // Checking first removes the visible items and then adds them back, so
                            // nothing is listed twice, and selected items that are not in the
                            // current list are kept. For example, a selection of {A, X} with the
                            // list [A, B, C] becomes {X, A, B, C}; unchecking leaves {X}.
                            SelectAllCheckbox { checked ->
                                if (checked) {
                                    selectedItems.removeAll(documentItems)
                                    selectedItems.addAll(documentItems.filter { it !in selectedItems })
                                } else {
                                    selectedItems.removeAll(documentItems)
                                }
                            }
                        }
                    }

                    // The header is always the first item after the optional select-all row.
                    item { FilesListHeader() }

                    // One item per document. Content types come from ItemContentTypeByIndex. Each
                    // row's content is built by FileRowContent from the shared states and then
                    // called with this item scope and the index.
                    items(
                        count = documentItems.size,
                        contentType = ItemContentTypeByIndex(
                            NullContentType,
                            documentItems
                        ),
                        itemContent = { FileRowContent(
                            documentItems,
                            selectedItems,
                            onNavigate,
                            context,
                            singleSelectedItemState,
                            showOptionsSheetState,
                            isInSelectionModeState
                        )(this, it) }
                    )
                    // A trailing spacer item always follows the rows.
                    item(content = listSpacerItem)
                }
            }
        }
    }
}
