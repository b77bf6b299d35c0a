/*
 * Keeps a running integer score for a seven-question form and shows both the score and a matching
 * yearly percentage. Each of the seven radio groups gets a listener that changes the shared points
 * field when its selection changes. The listener then writes the new value into textView101 and
 * calls risk(), which maps it to a fixed text in textView104. The score is never recomputed from
 * the current selections; it is built only from the deltas each listener applies, so the listeners
 * and risk() must all read and write the same points field.
 */
package br.zalroto;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

public class Cha2ds2VascFragment extends Fragment {

    /**
     * Root of the inflated layout; risk() and every listener find their text views through it, so
     * it must be set before any selection change arrives.
     */
    View view;
    String pointsText;
    /**
     * Running total built only from the deltas applied by the listeners. With every group on its
     * highest option it reaches 9 (2+1+1+1+2+1+1), the top value risk() has text for.
     */
    int points=0;

    /**
     * Fetched again from the layout inside each listener before the score is written, so it stays
     * null until the first selection change.
     */
    TextView pointsView;

    /**
     * Remembered so the age listener can turn a switch into a difference of point values, because
     * the three age buttons are worth 0, 1 and 2 points.
     */
    int ageChoice = 0; // index of the checked age button: 0, 1 or 2

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment host adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment2, container,false);

        RadioGroup rg1 = view.findViewById(R.id.rg1);
        RadioGroup rg2 = view.findViewById(R.id.rg2);
        RadioGroup rg3 = view.findViewById(R.id.rg3);
        RadioGroup rg4 = view.findViewById(R.id.rg4);
        RadioGroup rg5 = view.findViewById(R.id.rg5);
        RadioGroup rg6 = view.findViewById(R.id.rg6);
        RadioGroup rg7 = view.findViewById(R.id.rg7);


        // Age is the only three-way group, worth 0, 1 or 2 points for age1, age2 and age3. Each
        // case adds the difference between the new weight and the previous one recorded in
        // ageChoice. Example: moving from age3 to age2 finds ageChoice 2, subtracts 1 and then
        // records 1; moving from age1 to age3 finds 0 and adds 2.
        rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id){
                    case R.id.age1:
                        pointsView = view.findViewById(R.id.textView101);
                        if (ageChoice==1)
                            points--;
                        if (ageChoice==2)
                            points=points-2;
                        pointsText = String.valueOf(points);
                        pointsView.setText(pointsText);
                        // risk() reads only points, so calling it before ageChoice is updated
                        // below gives the same result.
                        risk();
                        ageChoice=0;
                        break;
                    case R.id.age2:
                        pointsView = view.findViewById(R.id.textView101);
                        if (ageChoice==2)
                            points--;
                        if (ageChoice==0)
                            points++;
                        pointsText = String.valueOf(points);
                        pointsView.setText(pointsText);
                        risk();
                        ageChoice=1;
                        break;
                    case R.id.age3:
                        pointsView = view.findViewById(R.id.textView101);
                        if (ageChoice==1)
                            points++;
                        if (ageChoice==0)
                            points=points+2;
                        pointsText = String.valueOf(points);
                        pointsView.setText(pointsText);
                        risk();
                        ageChoice=2;
                        break;
                }
            }
        });

        // Every two-button group follows one pattern: the second button adds the group's weight
        // and the first takes it back. Each handler assumes the other button of the pair was the
        // one checked before, so switching back and forth leaves the total where it started.
        rg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id){
                    case R.id.sex1:
                        pointsView = view.findViewById(R.id.textView101);
                        points--;
                        pointsText = String.valueOf(points);
                        pointsView.setText(pointsText);
                        risk();
                        break;
                    case R.id.sex2:
                        pointsView = view.findViewById(R.id.textView101);
                        points++;
                        pointsText = String.valueOf(points);
                        pointsView.setText(pointsText);
                        risk();
                        break;
                }
            }
        });

        rg3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id){
                    case R.id.chf1:
                        pointsView = view.findViewById(R.id.textView101);
                        points--;
                        pointsText = String.valueOf(points);
                        pointsView.setText(pointsText);
                        risk();
                        break;
                    case R.id.chf2:
                        pointsView = view.findViewById(R.id.textView101);
                        points++;
                        pointsText = String.valueOf(points);
                        pointsView.setText(pointsText);
                        risk();
                        break;
                }
            }
        });

        rg4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id){
                    case R.id.ht1:
                        pointsView = view.findViewById(R.id.textView101);
                        points--;
                        pointsText = String.valueOf(points);
                        pointsView.setText(pointsText);
                        risk();
                        break;
                    case R.id.ht2:
                        pointsView = view.findViewById(R.id.textView101);
                        points++;
                        pointsText = String.valueOf(points);
                        pointsView.setText(pointsText);
                        risk();
                        break;
                }
            }
        });

        // This group weighs two points, so both of its cases move the score by 2 instead of 1.
        rg5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id){
                    case R.id.st1:
                        pointsView = view.findViewById(R.id.textView101);
                        points=points-2;
                        pointsText = String.valueOf(points);
                        pointsView.setText(pointsText);
                        risk();
                        break;
                    case R.id.st2:
                        pointsView = view.findViewById(R.id.textView101);
                        points=points+2;
                        pointsText = String.valueOf(points);
                        pointsView.setText(pointsText);
                        risk();
                        break;
                }
            }
        });

        rg6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id){
                    case R.id.vd1:
                        pointsView = view.findViewById(R.id.textView101);
                        points--;
                        pointsText = String.valueOf(points);
                        pointsView.setText(pointsText);
                        risk();
                        break;
                    case R.id.vd2:
                        pointsView = view.findViewById(R.id.textView101);
                        points++;
                        pointsText = String.valueOf(points);
                        pointsView.setText(pointsText);
                        risk();
                        break;
                }
            }
        });

        rg7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id){
                    case R.id.dh1:
                        pointsView = view.findViewById(R.id.textView101);
                        points--;
                        pointsText = String.valueOf(points);
                        pointsView.setText(pointsText);
                        risk();
                        break;
                    case R.id.dh2:
                        pointsView = view.findViewById(R.id.textView101);
                        points++;
                        pointsText = String.valueOf(points);
                        pointsView.setText(pointsText);
                        risk();
                        break;
                }
            }
        });

        return view;
    }

    /**
     * Maps the current score to a fixed yearly-rate text through separate equality checks for each
     * value from 0 to 9. For any other value nothing matches and textView104 keeps whatever it
     * showed before. The view is looked up on every call, so view must already be inflated.
     * Example: a score of 3 sets "3.2% / year".
     */
    public void risk(){
        TextView riskView = view.findViewById(R.id.textView104);
        if (points==0){
            riskView.setText("0% / year");
        }
        if (points==1){
            riskView.setText("1.3% / year");
        }
        if (points==2){
            riskView.setText("2.2% / year");
        }
        if (points==3){
            riskView.setText("3.2% / year");
        }
        if (points==4){
            riskView.setText("4.0% / year");
        }
        if (points==5){
            riskView.setText("6.7% / year");
        }
        if (points==6){
            riskView.setText("9.8% / year");
        }
        if (points==7){
            riskView.setText("9.6% / year");
        }
        if (points==8){
            riskView.setText("6.7% / year");
        }
        if (points==9) {
            riskView.setText("15.2% / year");
        }

    }

}
