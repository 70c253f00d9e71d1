/*
 * Holds up to six cell voltages, where each setter stores 0 for any reading below 201. Total,
 * highest, lowest and spread are worked out from those six values on every read.
 */
package com.lorririx.skyrccharge.bean;

public class LiCellVoltageBean {

    private int cell1;
    private int cell2;
    private int cell3;
    private int cell4;
    private int cell5;
    private int cell6;

    private int totalVoltage;
    private int highVoltage;
    private int lowVoltage;
    private int vVoltage;


    public int getCell1() {
        return cell1;
    }

    /**
     * Readings of 200 or less become 0, so 200 is stored as 0 while 201 is kept as 201; the other
     * five cell setters follow the same rule.
     */
    public void setCell1(int cell1) {
        if(cell1<201)
        {
            this.cell1 = 0;
        }
        else {
            this.cell1 = cell1;
        }
    }

    public int getCell2() {
        return cell2;
    }

    public void setCell2(int cell2) {
        if(cell2<201)
        {
            this.cell2 = 0;
        }
        else {
            this.cell2 = cell2;
        }
    }

    public int getCell3() {
        return cell3;
    }

    public void setCell3(int cell3) {

        if(cell3<201)
        {
            this.cell3 = 0;
        }
        else {
            this.cell3 = cell3;
        }
    }

    public int getCell4() {
        return cell4;
    }

    public void setCell4(int cell4) {
        if(cell4<201)
        {
            this.cell4 = 0;
        }
        else {
            this.cell4 = cell4;
        }
    }

    public int getCell5() {
        return cell5;
    }

    public void setCell5(int cell5) {
        if(cell5<201)
        {
            this.cell5 = 0;
        }
        else {
            this.cell5 = cell5;
        }
    }

    public int getCell6() {
        return cell6;
    }

    public void setCell6(int cell6) {
        if(cell6<201)
        {
            this.cell6 = 0;
        }
        else {
            this.cell6 = cell6;
        }
    }

    /**
     * Sums the six stored cells, so zeroed cells add nothing: cells of 4100, 4150 and four zeros
     * give 8250.
     */
    public int getTotalVoltage() {

        return cell1+cell2+cell3+cell4+cell5+cell6;
    }

    public void setTotalVoltage(int totalVoltage) {
        this.totalVoltage = totalVoltage;
    }

    public int getHighVoltage() {

        return Math.max(Math.max(Math.max(Math.max(Math.max(cell1,cell2),cell3),cell4),cell5),cell6);
    }

    public void setHighVoltage(int highVoltage) {
        this.highVoltage = highVoltage;
    }

    /**
     * Zeroed cells take part in the minimum, so with only two cells set, to 4100 and 4150, the
     * lowest is 0, not 4100.
     */
    public int getLowVoltage() {

        return Math.min(Math.min(Math.min(Math.min(Math.min(cell1,cell2),cell3),cell4),cell5),cell6);
    }

    public void setLowVoltage(int lowVoltage) {
        this.lowVoltage = lowVoltage;
    }

    /**
     * Difference between the highest and lowest cell; with the same two cells this is 4150 minus
     * 0, that is 4150.
     */
    public int getvVoltage() {

        return getHighVoltage()-getLowVoltage();

    }

    public void setvVoltage(int vVoltage) {
        this.vVoltage = vVoltage;
    }
}
