/*
 * Table model behind the host's guest table, with one row per guest up to parent.currentGuestNo.
 * Columns 0-4 come from parent.playerInformation, column 5 from viewDecision and column 6 from
 * shareDecision. View and Share can only be edited for a connected guest with a stored schedule
 * while a session runs, and the host's own View cell (myNo) never can.
 */
import javax.swing.table.AbstractTableModel;

class PlayerTable extends AbstractTableModel{

	final String[] columnNames = {"Name","ID","Machine IP","Connect","Cmax","View","Share"};
	HUGE_H parent;

	PlayerTable(HUGE_H parent){
		this.parent = parent;
	}

	public int getColumnCount() {
		return columnNames.length;
	}
	public int getRowCount() {
		return parent.currentGuestNo;
	}
	public String getColumnName(int col) {
		return columnNames[col];
	}
	public boolean isCellEditable(int row, int col) {
		if(col < 5){
			return false;
		}
		// Column 3 holds the guest's Boolean connect flag.
		if(((Boolean)parent.playerInformation[row][3]).booleanValue() == false){
			return false;
		}
		if(parent.sessionStart == false){
			return false;
		}
		if(row == parent.myNo && col == 5){
			return false;
		}

		if(parent.scheduleStore[row] == null){
			return false;
		}

		return true;
	}
	public Class getColumnClass(int c) {
		// The class is taken from row 0, so the Boolean View and Share columns show as checkboxes.
		return getValueAt(0, c).getClass();
	}
	public void setValueAt(Object value, int row, int col) {
		switch(col){
			case 5:
				// The own row ignores the passed value: it becomes true unless resetSignal is set,
				// and no event is fired.
				if(row == parent.myNo){
					parent.viewDecision[row] = new Boolean("true");
					if(parent.resetSignal){
						parent.viewDecision[row] = new Boolean("false");
					}
				}else{
					parent.viewDecision[row] = (Boolean)value;
					fireTableCellUpdated(row,col);
				}
				break;
			case 6:
				parent.shareDecision[row] = (Boolean)value;
				fireTableCellUpdated(row,col);
				break;
			default:
				// Only columns 5 and 6 are editable, so this branch just prints the column.
				System.out.println("switch statement: col = "+col);
		}
	}
	public Object getValueAt(int row, int col) {

		if(col < 5){
			return parent.playerInformation[row][col];
		}else if(col == 5){
			return parent.viewDecision[row];
		}else{
			return parent.shareDecision[row];
		}
	}
}
