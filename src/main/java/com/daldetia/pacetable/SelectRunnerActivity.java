/*
 * Shows the stored runners' names in a list and sends the user to other screens from it. onCreate
 * attaches an adapter over listItems, fills it through LoadRunnersList, and installs the tap,
 * long-press and add-button handlers. Each database read or delete runs on a new background
 * thread, and work that touches views or starts activities is posted back with runOnUiThread. Tap
 * and edit find a runner by reading the whole list again and indexing it with the row position, so
 * they rely on getAll returning runners in the same order as when the rows were filled.
 */
package com.daldetia.pacetable;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class SelectRunnerActivity extends AppCompatActivity {

    ListView runnersList;
    ArrayAdapter<String> adapter;
    /**
     * Backing list of adapter, since it is passed to the ArrayAdapter constructor; adapter.add and
     * clear modify this same list.
     */
    ArrayList<String> listItems=new ArrayList<>();
    /**
     * Suffix for the labels addItems appends; post-incremented on each call.
     */
    int clickCounter=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_runner);

        //Update Runners List
        adapter=new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,listItems);
        runnersList=findViewById(R.id.runners_list);
        runnersList.setAdapter(adapter);
        LoadRunnersList();

        //Listeners

        runnersList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView parentView, final View childView, final int index, long id) {

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The query runs on this background thread; only building and starting the
                        // intent goes back to the UI thread.
                        final List<Runner> runnerList=RunnersDatabase.getAppDatabase(getApplicationContext()).daoAccess().getAll();
                        SelectRunnerActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                Intent intent=new Intent(SelectRunnerActivity.this, MainActivity.class);
                                // index is the tapped row, so row 0 maps to runnerList.get(0);
                                // this matches only while getAll keeps the order LoadRunnersList
                                // used.
                                intent.putExtra("RunnerId",runnerList.get(index).getRunnerId());
                                startActivity(intent);
                            }
                        });
                    }
                }).start();



            }


            public void onNothingSelected(AdapterView parentView) {
            }

        });

        runnersList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // getChildAt counts only visible rows, so the adapter position is shifted by the
                // first visible one: with row 5 at the top, position 7 anchors to child 2.
                PopupMenu popup = new PopupMenu(SelectRunnerActivity.this, runnersList.getChildAt(position - runnersList.getFirstVisiblePosition()));
                popup.getMenuInflater()
                        .inflate(R.menu.menu_runner_list, popup.getMenu());


                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {

                        if (item.getItemId()==R.id.runners_list_menu_edit) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    final List<Runner> runnerList=RunnersDatabase.getAppDatabase(getApplicationContext()).daoAccess().getAll();
                                    SelectRunnerActivity.this.runOnUiThread(new Runnable() {
                                        public void run() {
                                            Intent intent=new Intent(SelectRunnerActivity.this, EditRunnerActivity.class);
                                            intent.putExtra("RunnerId",runnerList.get(position).getRunnerId());
                                            startActivity(intent);
                                        }
                                    });

                                }
                            }).start();
                        }
                        else if (item.getItemId()==R.id.runners_list_menu_remove) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    RunnersDatabase runnersDatabase=RunnersDatabase.getAppDatabase(getApplicationContext());
                                    List<Runner> runnerList=runnersDatabase.daoAccess().getAll();
                                    // Deletes the runner at the long-pressed row, then reloads so
                                    // its name leaves the list; the reload starts its own thread
                                    // and posts the adapter update.
                                    runnersDatabase.daoAccess().delete(runnerList.get(position));
                                    LoadRunnersList();
                                }
                            }).start();
                        }



                        return true;
                    }
                });

                popup.show();



                // Returning true consumes the long press, so the tap handler does not also fire.
                return true;
            }
        });

        FloatingActionButton floatingactionbutton = findViewById(R.id.add_runner);
        floatingactionbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No RunnerId extra is put here, unlike the edit path, so EditRunnerActivity gets
                // no id.
                Intent intent = new Intent(SelectRunnerActivity.this, EditRunnerActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, MainActivity is started and this screen finished.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item is not inspected: any options item leads to MainActivity, and true marks it
        // handled.
        startActivity(new Intent(this, MainActivity.class));
        finish();
        return true;
    }

    private void LoadRunnersList()

    {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Runner> runnerList=RunnersDatabase.getAppDatabase(getApplicationContext()).daoAccess().getAll();
                SelectRunnerActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        // Clearing first makes repeated loads, such as the one after a delete,
                        // replace the rows instead of appending duplicates.
                        adapter.clear();
                        for (int i=0;i<runnerList.size();i++) {
                            adapter.add(runnerList.get(i).getName());
                        }
                    }
                });

            }
        }).start();

    }

    public void addItems(View v) {
        // Appends "Clicked : 0", then "Clicked : 1" and so on; notifyDataSetChanged is needed
        // because listItems is edited directly rather than through the adapter.
        listItems.add("Clicked : "+clickCounter++);
        adapter.notifyDataSetChanged();
    }



}
