/*
 * Compose pieces of the onboarding screen: a top bar whose Skip is disabled while completion runs,
 * a Continue button gated by canContinue, and a lazy list of topic chips grouped by category. The
 * chips change the caller's selected list in place, so they only redraw after a tap if that list
 * is snapshot state.
 */
package com.pelsavan.playtube.ui.screens.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The onboarding screen's parts (UiHelpers.onboardingScreen's top bar, bottom bar and content).

/** The title, and Skip: onboarding ends without topics. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnboardingTopBar(completing: Boolean, onSkip: () -> Unit) =
    TopAppBar({ Text("Pick your interests") }, actions = { TextButton(onSkip, enabled = !completing) { Text("Skip") } })

/** Continue, once a topic is picked: the topics become interests. */
@Composable
fun OnboardingBottomBar(canContinue: Boolean, onContinue: () -> Unit) =
    Button(onContinue, Modifier.fillMaxWidth().padding(16.dp), enabled = canContinue) { Text("Continue") }

/** Each category's topics as chips; a tap picks or drops a topic. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun OnboardingTopics(categories: Map<String, List<String>>, selected: MutableList<String>, padding: PaddingValues) =
    LazyColumn(contentPadding = padding) {
        // One lazy item per category, keyed by its name; map keys are unique, so the item keys
        // never clash.
        categories.forEach { (category, topics) ->
            item(category) {
                // Padding is 16dp at the start and end, 12dp above and 4dp below the heading.
                Text(category, Modifier.padding(16.dp, 12.dp, 16.dp, 4.dp), style = MaterialTheme.typography.titleMedium)
                // Wraps the chips onto further lines as needed, with 8dp between chips on a line.
                FlowRow(Modifier.padding(horizontal = 16.dp), Arrangement.spacedBy(8.dp)) {
                    // remove returns false when the topic is absent, and then it is added. A tap
                    // on a picked topic drops it, and a tap on an unpicked one picks it.
                    topics.forEach { topic ->
                        FilterChip(topic in selected, { if (!selected.remove(topic)) selected.add(topic) }, { Text(topic) })
                    }
                }
            }
        }
    }
