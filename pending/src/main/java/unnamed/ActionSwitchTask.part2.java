            case 1: {
                DismissibleState dismissibleState = (DismissibleState) this.arg1;
                CoroutineScope scope = (CoroutineScope) this.arg2;
                BooleanState visibleState = (BooleanState) this.arg3;
                // Only hides when visible, so repeated calls do not launch extra hide tasks.
                if (dismissibleState.isVisible()) {
                    BuildersKt2.launch(scope, null, null, new HideTaskLambda(dismissibleState, null, 0), 3);
                    visibleState.setValue(Boolean.FALSE);
                }

                return Unit.INSTANCE;
            }
            case 12: {
                MainActivity activity = (MainActivity) this.arg1;
                MutableState legacyPermissionSatisfiedState = (MutableState) this.arg2;
                BooleanState importPermissionRequestedState = (BooleanState) this.arg3;
                // The import dialog flag is cleared only when the permission is satisfied. The
                // requested flag is set every time.
                if (MainActivity.isPermissionSatisfied(legacyPermissionSatisfiedState)) {
                    MutableStateFlow showImportDialog = activity.importViewModel().showImportDialog;
                    Boolean hidden = Boolean.FALSE;
                    showImportDialog.getClass();
                    showImportDialog.updateState(null, hidden);
                }

                importPermissionRequestedState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 14: {
                BottomSheetState sheetState = (BottomSheetState) this.arg1;
                CoroutineScope scope = (CoroutineScope) this.arg2;
                BottomSheetState targetState = (BottomSheetState) this.arg3;
                // The expand task is launched only if confirmValueChange accepts Expanded. The
                // result is TRUE either way.
                if ((Boolean) sheetState.anchoredState.confirmValueChange.invoke(SheetValue.Expanded)) {
                    BuildersKt2.launch(scope, null, null, new SheetTaskLambda(targetState, null, 6), 3);
                }

                return Boolean.TRUE;
            }
            case 18: {
                AudioManager audioManager = (AudioManager) this.arg1;
                BooleanState showVolumeOverlay = (BooleanState) this.arg2;
                FloatState currentLevel = (FloatState) this.arg3;
                showVolumeOverlay.setValue(Boolean.TRUE);
                int max = audioManager.getStreamMaxVolume(3);
                // The level is a fraction of the maximum. If the maximum is 0, float division
                // gives NaN or infinity instead of throwing.
                currentLevel.setFloatValue((float) audioManager.getStreamVolume(3) / (float) max);
                return Unit.INSTANCE;
            }
            case 19: {
                Function1 onPlaylistAddClicked = (Function1) this.arg1;
                String playlistAddVideoId = (String) this.arg2;
                VideoListingItem description = (VideoListingItem) this.arg3;
                String title = description.title;
                String author = description.author;
                String authorText;
                // A null author becomes an empty string.
                if (author == null) {
                    authorText = "";
                } else {
                    authorText = author;
                }

                onPlaylistAddClicked.invoke(new VideoItem(playlistAddVideoId, title, authorText, description.thumbnailUrl, null, null, -1L, null, description.uploadDate, null, 0L, null, 2720, null));
                return Unit.INSTANCE;
            }
