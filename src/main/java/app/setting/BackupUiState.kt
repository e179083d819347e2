package app.setting

// Guess: the outcomes the backup screen shows (export written, import done, export failed).
sealed class BackupUiState

object ExportDone : BackupUiState()

object ImportDone : BackupUiState()

object ExportFailed : BackupUiState()
