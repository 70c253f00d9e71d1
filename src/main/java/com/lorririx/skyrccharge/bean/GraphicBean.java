/*
 * Stores a duration and a list of voltage samples for a graph, and thins the list when it is read.
 */
package com.lorririx.skyrccharge.bean;

import java.util.ArrayList;

public class GraphicBean {

    private int duration;

    private ArrayList<Integer> voltageGraphic = new ArrayList<>();


    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Keeps only the even-index samples and stores the result in place of the field, so the
     * thinning persists. For example, 151 samples become 76 (indices 0 to 150), and a later call
     * leaves those 76 alone because 76 is not over 150.
     */
    public ArrayList<Integer> getVoltageGraphic() {

        // halve the number of points once the graph grows past 150 samples
        if(voltageGraphic.size()>150) {
            ArrayList<Integer> voltageGraphic2 = new ArrayList<>();
            for(int i=0;i<voltageGraphic.size();i++)
            {
                if(i%2==0)
                {
                    voltageGraphic2.add(voltageGraphic.get(i));
                }
            }
           voltageGraphic = voltageGraphic2;
        }

        return voltageGraphic;
    }

    public void setVoltageGraphic(ArrayList<Integer> voltageGraphic) {
        this.voltageGraphic = voltageGraphic;
    }
}
