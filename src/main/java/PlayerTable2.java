/*
 * Table model for the guest's view of all players over HUGE_G, with the same first five columns as
 * the host table plus View, and no Share column. View is editable only for a connected player
 * other than myNo while a session runs, and only when parent.hostMachine.shareAllowed(row) returns
 * true. Any exception from that call makes the cell read-only. Outside a session the Cmax column
 * shows START_VALUE instead of the stored value.
 */
import javax.swing.table.AbstractTableModel;

class PlayerTable2 extends AbstractTableModel{

	final String[] columnNames = {"Name","ID","Machine IP","Connect","Cmax","View"};
	HUGE_G parent;

	PlayerTable2(HUGE_G parent){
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
		if(((Boolean)parent.playerInformation[row][3]).booleanValue() == false){
			return false;
		}
		if(parent.sessionStart == false){
			return false;
		}
		// Unlike the host model, the guest's own row is locked entirely, not just its View cell.
		if(row == parent.myNo){
			return false;
		}
		try{
			// The host is asked on every editability check, so the answer can change from one
			// click to the next.
			if(parent.hostMachine.shareAllowed(row) == false){
				return false;
			}
		}catch(Exception e){
			// without an answer from the host the cell is not editable
			return false;
		}
		return true;
	}
	public Class getColumnClass(int c) {
		// The column class comes from row 0, so View shows as a checkbox.
		return getValueAt(0, c).getClass();
	}
	public void setValueAt(Object value, int row, int col) {

		switch(col){
			case 5:
				// The own row is forced to true during a session and false otherwise, without
				// firing an event.
				if(row == parent.myNo){
					parent.viewDecision[row] = new Boolean("true");
					if(parent.sessionStart == false){
						parent.viewDecision[row] = new Boolean("false");
					}
				}else{
					parent.viewDecision[row] = (Boolean)value;
					fireTableCellUpdated(row,col);
				}
				break;
			default:
				System.out.println("switch statement: col = "+col);
		}
	}
	public Object getValueAt(int row, int col) {

		if(col < 5){
			// While no session runs, Cmax shows the reset value START_VALUE, not the stored one.
			if(col == 4 && parent.sessionStart  == false){
				return new Integer(parent.START_VALUE);
			}
			return parent.playerInformation[row][col];
		}else{
			return parent.viewDecision[row];
		}
	}
}
