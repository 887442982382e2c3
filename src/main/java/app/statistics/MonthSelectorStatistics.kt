/*
 * Builds the header of a monthly statistics screen: a bold title with a two-button view switch on
 * its right, then a horizontal strip of month chips running from January 2020 to the current
 * month. statisticsSection composes the other two and only forwards callbacks; it keeps no state
 * of its own. The view choice lives with the caller, which passes isList in and gets changes
 * through onViewChange. The selected month is held inside monthlyChooser and reported as its label
 * text, such as "Jan, 2020", through onMonthSelected.
 */
@file:JvmName("MonthSelectorStatistics")

package app.statistics

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peppermove.home.ems.training.R
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * Emits the title row and the month strip as two sibling children, so how they stack depends on
 * the caller's layout.
 */
@Composable
fun statisticsSection(
    onViewChange: (Boolean) -> Unit,
    isList: Boolean,
    onMonthSelected: (String) -> Unit
) {
    //Total Statistics Row
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the title all the width the toggle doesn't need, which pushes the toggle
        // to the row's end.
        Text(
            text = stringResource(id = R.string.total_statistics_monthly),
            modifier = Modifier.weight(1f),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        // view toggle
        viewToggle(isList, onViewChange)
    }

    monthlyChooser(onMonthSelected)
}

@Composable
fun monthlyChooser(onMonthSelected: (String) -> Unit) {
    val context = LocalContext.current
    // Only a first locale whose language is "de" gets German month names; every other language
    // falls back to English.
    val locale = if (context.resources.configuration.locales[0].language == "de") Locale.GERMANY else Locale.ENGLISH

    // remember has no keys, so the list is built once when the chooser enters composition and does
    // not gain a new month if the month rolls over while it stays on screen.
    val months = remember {
        val list = mutableListOf<String>()
        val today = LocalDate.now()
        val currentYear = today.year
        val currentMonth = today.monthValue

        for (year in 2020..currentYear) {
            for (month in 1..12) {
                // break leaves only the inner loop. For example, if the current year is 2021 and
                // it is March, the loop stops after month 3, so the list holds 12 + 3 = 15
                // entries, oldest first.
                if (year == currentYear && month > currentMonth) break
                val date = LocalDate.of(year, month, 1)
                // Dots are stripped and the name is cut to three characters so labels stay
                // uniform; a short form like "Sept." becomes "Sep".
                val monthName = date.month.getDisplayName(TextStyle.SHORT, locale).replace(".", "").take(3)
                list.add("$monthName, $year")
            }
        }
        list
    }

    // Formatted exactly like the list entries so indexOf below can find it; the remember on the
    // next line keeps only its first value as the starting selection.
    val thisMonth = LocalDate.now().month.getDisplayName(TextStyle.SHORT, locale).replace(".", "").take(3) + ", ${LocalDate.now().year}"
    var selected by remember { mutableStateOf(thisMonth) }
    val listState = rememberLazyListState()
    var expanded by remember { mutableStateOf(false) }

    // Scroll to the selected month only once
    LaunchedEffect(selected) {
        // The flag makes this a one-time scroll. Once the initial month has been found and shown,
        // later taps change selected and rerun the effect but no longer move the list. If the
        // month is not found, the flag stays false, and the next selection that is found triggers
        // the scroll.
        if (!expanded) {
            val index = months.indexOf(selected)
            if (index != -1) {
                listState.scrollToItem(index)
                expanded = true
            }
        }
    }

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        state = listState,
        contentPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Highlighting compares strings, and each month-year pair appears once, so only one chip
        // is highlighted at a time.
        items(months) { month ->
            val isSelected = month == selected
            val parts = month.split(", ")
            val label = parts[0] + ", " + parts[1]
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(if (isSelected) Color.Black else Color.Transparent)
                    .clickable {
                        // Updates the local highlight first, then hands the parent the same "Mon,
                        // yyyy" text, so a caller parsing it must expect the locale chosen above.
                        selected = month
                        onMonthSelected(month)
                    }
                    .padding(horizontal = 12.dp, vertical = 6.dp)
            ) {
                Text(
                    text = label,
                    color = if (isSelected) Color.White else Color(0xFF72777A),
                    fontSize = 14.sp,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
    }
}

/**
 * Two toggle buttons that mirror one boolean: the first, with the list icon, gets a white fill and
 * border when isList is false; the second, with the chart icon, gets them when isList is true.
 */
@Composable
fun viewToggle(isList: Boolean, onViewChange: (Boolean) -> Unit) {
    Column {
        // Tapping the unhighlighted first button reports false, and tapping the unhighlighted
        // second button reports true. Tapping an already highlighted button reports the opposite
        // value, so it flips the view instead of doing nothing.
        Row {

            // List View

            IconToggleButton(
                checked = !isList,
                onCheckedChange = { onViewChange(!it) },
                modifier = Modifier
                    .size(40.dp)
                    .border(
                        width = 0.5.dp,
                        color = if (!isList) colorResource(id = R.color.colorThirtyOne) else Color.Transparent,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .background(
                        color = if (!isList) Color.White else Color.Transparent,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(4.dp)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_statistics_list),
                    contentDescription = "List View",
                    modifier = Modifier.size(22.dp),
                    tint = if (!isList) Color.DarkGray else Color.LightGray
                )
            }

            Spacer(modifier = Modifier.width(8.dp))

            // Pie Chart View
            IconToggleButton(
                checked = isList,
                onCheckedChange = { onViewChange(it) },
                modifier = Modifier
                    .size(40.dp)
                    .border(
                        width = 0.5.dp,
                        color = if (isList) colorResource(id = R.color.colorThirtyOne) else Color.Transparent,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .background(
                        color = if (isList) Color.White else Color.Transparent,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(4.dp)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_statistics_chart),
                    contentDescription = "Pie Chart View",
                    modifier = Modifier.size(22.dp),
                    tint = if (isList) Color.DarkGray else Color.LightGray
                )
            }
        }

        // Adds 16dp below the buttons inside the toggle's own column, which makes the title row
        // taller.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
