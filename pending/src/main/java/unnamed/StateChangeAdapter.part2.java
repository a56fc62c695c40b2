// App case of the merged unnamed.StateChangeAdapter (verbatim; not built): the default, the player
// view follows the lifecycle (onResume, onPause). Its caller is the player screen's view host, which
// no file holds yet.
            default: {
                MutableState playerViewState = (BooleanState) this.target;

                switch (event) {
                    case ON_RESUME: {
                        PlayerView playerView = (PlayerView) playerViewState.getValue();
                        if (playerView != null) {
                            playerView.onResume();
                        }
                        break;
                    }
                    case ON_PAUSE: {
                        PlayerView playerView = (PlayerView) playerViewState.getValue();
                        if (playerView != null) {
                            playerView.onPause();
                        }
                        break;
                    }
                }
                break;
            }
