/*
 * Card holding a grid of checkable characteristics, with items supplied by
 * FilterCharacteristicsAdapter. No field stores the selection. Each read, write and restart walks
 * the adapter positions, takes the grid child at the same index, finds its checkbox with id check,
 * and reads or sets it. Child i is therefore taken to be the row for adapter item i, and every
 * item is treated as a String.
 */
package com.velnorex.presentation.ui.views.filterWidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnorex.presentation.R;
import com.velnorex.presentation.ui.adapters.FilterCharacteristicsAdapter;
import com.velnorex.presentation.ui.views.AdjustableGridView;
import com.velnorex.presentation.ui.views.CheckBoxWithoutText;

import java.util.ArrayList;

public class CharacteristicsFilterWidget extends CardView implements FilterWidget{
  @BindView(R.id.characteristics_grid) AdjustableGridView characteristicsGrid;

  public CharacteristicsFilterWidget(Context context) {
    super(context);
    init(context);
  }

  public CharacteristicsFilterWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public CharacteristicsFilterWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  /**
   * All three constructors share this, so inflation, binding and adapter setup are the same
   * however the view is created.
   */
  private void init(Context context){
    inflate(context, R.layout.characteristics_view, this);
    ButterKnife.bind(this);
    FilterCharacteristicsAdapter adapter = new FilterCharacteristicsAdapter(context);
    characteristicsGrid.setAdapter(adapter);
  }

  public ArrayList<String> getSelectedCharacteristics(){
      ArrayList<String> characteristics = new ArrayList<>();
      View row;
      CheckBoxWithoutText checkBox;
      for (int i = 0; i < characteristicsGrid.getAdapter().getCount(); i++) {

        row = characteristicsGrid.getChildAt(i);
        checkBox = row.findViewById(R.id.check);

        if (checkBox.isChecked()) {
          // The adapter item is cast to String, and that value is what the caller receives.
          characteristics.add((String) characteristicsGrid.getAdapter().getItem(i));
        }
      }
     return characteristics;
  }

  /**
   * Only turns boxes on: a box that is already checked stays checked even if its item is not in
   * the list, so an exact replacement needs restart beforehand. Duplicate names have no extra
   * effect.
   */
  public void setSelectedCharacteristics(ArrayList<String> selectedCharacteristics){
      View row;
      CheckBoxWithoutText checkBox;
      for (int i = 0; i < characteristicsGrid.getAdapter().getCount(); i++) {
        row = characteristicsGrid.getChildAt(i);
        checkBox = row.findViewById(R.id.check);
        for(String string: selectedCharacteristics){
          if(string.equals(characteristicsGrid.getAdapter().getItem(i))){
            checkBox.setChecked(true);
          }
        }
      }
  }

  @Override public void restart() {
      View row;
      CheckBoxWithoutText checkBox;
      for (int i = 0; i < characteristicsGrid.getAdapter().getCount(); i++) {

        row = characteristicsGrid.getChildAt(i);
        checkBox = row.findViewById(R.id.check);
        // Unchecks the box in every row the adapter reports, which leaves no characteristic
        // selected.
        checkBox.setChecked(false);
      }
  }

}
