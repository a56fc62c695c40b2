package com.pelsavan.playtube

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.harshguruji.play.R
import com.pelsavan.playtube.ui.screens.settings.UpdateViewModel

class MainActivity : ComponentActivity() {
    // The shell's view models, which its content reads (unnamed.MainScreenContent).
    lateinit var mainViewModel: MainViewModel
    lateinit var updateViewModel: UpdateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { Text(stringResource(R.string.app_name)) }
    }
}
