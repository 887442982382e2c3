/*
 * Kotlin function that reacts to a new list of party users. For kind 0 it compares the incoming
 * list with the lobby activity's partyMembers by user id. Users who left are removed in place and
 * newcomers are inserted at the front, each edit with a matching adapter notification, and the
 * users label then shows the new count. Any other kind treats the target as the suit-only workout
 * screen and only shows the list size. A null list is ignored by both branches.
 */
package app.binding;

import android.widget.TextView;

import app.binding2.BaseActivity;
import app.utils.ArrayUtils;
import app.utils.CollectionUtils;

import com.fenvetix.pepperapp.models.PartyModel;
import com.fenvetix.pepperapp.party.PartyLobbyActivity;
import com.fenvetix.pepperapp.workout.WorkoutSuitOnlyActivity;
import com.peppermove.home.ems.training.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class UsersListUpdater implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final BaseActivity target;

    public UsersListUpdater(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.target = baseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        BaseActivity baseActivity = this.target;
        switch (i) {
            case 0:
                PartyLobbyActivity partyLobbyActivity = (PartyLobbyActivity) baseActivity;
                // The incoming value must be an ArrayList of PartyModel.User.
                ArrayList arrayList = (ArrayList) obj;
                if (arrayList == null) {
                    int lobbyDefault = PartyLobbyActivity.DEFAULT_VALUE;
                    return kotlin.Unit.INSTANCE;
                }
                // The first non-null list becomes the member list itself, so on that call every
                // incoming id is already known: nothing is added or removed, and only the label is
                // set.
                if (partyLobbyActivity.partyMembers == null) {
                    partyLobbyActivity.partyMembers = arrayList;
                }
                UserListAdapter usersListAdapter = partyLobbyActivity.adapter;
                // First update: attach the adapter and submit the initial member list
                if (usersListAdapter.getItemCount() < 1) {
                    // An empty adapter counts as a first update, so while the member list stays
                    // empty this runs again on each call; resubmitting the same list does nothing.
                    partyLobbyActivity.getBinding().usersList.setAdapter(usersListAdapter);
                    ArrayList<PartyModel.User> newMembers = partyLobbyActivity.partyMembers;
                    // Compared by reference: passing the list the adapter already holds does
                    // nothing. From here on the adapter holds the same ArrayList as partyMembers,
                    // so every in-place edit below is paired with a matching notify call.
                    usersListAdapter.submitList(newMembers);
                }
                // Known ids are taken before any edit, so newcomers are judged against the members
                // present when this call began.
                ArrayList<PartyModel.User> currentMembers = partyLobbyActivity.partyMembers;
                List knownIds;
                if (currentMembers != null) {
                    ArrayList memberIds = new ArrayList(CollectionUtils.sizeOrDefault(currentMembers));
                    knownIds = memberIds;
                    Iterator<PartyModel.User> it = currentMembers.iterator();
                    while (it.hasNext()) {
                        memberIds.add(Integer.valueOf(it.next().getUserId()));
                    }
                } else {
                    knownIds = Collections.emptyList();
                }
                // Incoming ids are used later to find shown users who are no longer in the party.
                ArrayList incomingIds = new ArrayList(CollectionUtils.sizeOrDefault(arrayList));
                Iterator incomingIterator = arrayList.iterator();
                while (incomingIterator.hasNext()) {
                    incomingIds.add(Integer.valueOf(((PartyModel.User) incomingIterator.next()).getUserId()));
                }
                // membersCopy is a snapshot of the current members. The loop walks the snapshot
                // while the live list shrinks, so the iteration is not disturbed by the removals.
                ArrayList membersCopy = new ArrayList();
                ArrayList<PartyModel.User> partyMembers = partyLobbyActivity.partyMembers;
                if (partyMembers != null) {
                    ArrayList copyResults = new ArrayList(CollectionUtils.sizeOrDefault(partyMembers));
                    for (PartyModel.User member : partyMembers) {
                        copyResults.add(Boolean.valueOf(membersCopy.add(member)));
                    }
                    // Users in the new list that are not shown yet
                    ArrayList joinedUsers = new ArrayList();
                    for (Object incoming : arrayList) {
                        if (!knownIds.contains(Integer.valueOf(((PartyModel.User) incoming).getUserId()))) {
                            joinedUsers.add(incoming);
                        }
                    }
                    // Remove shown users that are no longer in the new list
                    ArrayList removalResults = new ArrayList(CollectionUtils.sizeOrDefault(membersCopy));
                    Iterator copyIterator = membersCopy.iterator();
                    // index counts positions in the snapshot, and removedCount shifts them to the
                    // live list. Example: members [A, B, C] with B and C gone. B is removed at 1 -
                    // 0 = 1, leaving [A, C], and C is then removed at 2 - 1 = 1.
                    int removedCount = 0;
                    int index = 0;
                    while (copyIterator.hasNext()) {
                        Object next = copyIterator.next();
                        int nextIndex = index + 1;
                        // index goes negative only after int overflow; the throw null runs only if
                        // throwIndexOverflow returns.
                        if (index < 0) {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }
                        PartyModel.User user = (PartyModel.User) next;
                        if (!incomingIds.contains(Integer.valueOf(user.getUserId()))) {
                            ArrayList<PartyModel.User> membersToTrim = partyLobbyActivity.partyMembers;
                            if (membersToTrim != null) {
                                membersToTrim.remove(index - removedCount);
                            }
                            // Each removal is notified as one row at the same shifted position, so
                            // the adapter stays in step with the shared list.
                            usersListAdapter.notifyItemRangeRemoved(index - removedCount, 1);
                            removedCount++;
                        }
                        removalResults.add(kotlin.Unit.INSTANCE);
                        index = nextIndex;
                    }
                    if (!joinedUsers.isEmpty()) {
                        ArrayList<PartyModel.User> membersToExtend = partyLobbyActivity.partyMembers;
                        if (membersToExtend != null) {
                            // Newcomers go to the top in the order they arrived, and a single
                            // range insert at position 0 covers all of them.
                            membersToExtend.addAll(0, joinedUsers);
                        }
                        usersListAdapter.notifyItemRangeInserted(0, joinedUsers.size());
                    }
                    TextView textView = partyLobbyActivity.getBinding().usersLabel;
                    String string = partyLobbyActivity.getString(R.string.users_label);
                    ArrayList<PartyModel.User> shownMembers = partyLobbyActivity.partyMembers;
                    // For example, three members give the users_label text followed by " (3)".
                    textView.setText(string + " (" + (shownMembers != null ? Integer.valueOf(shownMembers.size()) : null) + ")");
                }
                break;
            default:
                WorkoutSuitOnlyActivity workoutSuitOnlyActivity = (WorkoutSuitOnlyActivity) baseActivity;
                ArrayList users = (ArrayList) obj;
                int suitOnlyDefault = WorkoutSuitOnlyActivity.DEFAULT_VALUE;
                if (users == null) {
                    return kotlin.Unit.INSTANCE;
                }
                // Only the count is shown; the users themselves are not read.
                workoutSuitOnlyActivity.getBinding3().summary.countText.setText(String.valueOf(users.size()));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
